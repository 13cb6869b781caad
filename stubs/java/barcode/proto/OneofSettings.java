package barcode.proto;

/** Stand-in for a sibling message of ML Kit's bundled barcode protos (a ProtoBuilder constructor's parameter type). */
public final class OneofSettings {
}
