package f3;

/** Stand-in for play-services' Api.ApiOptions.Optional. */
public interface Options {
}
