package barcode.proto2;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under a shortened name, with the shortened member names the code calls.
 */
public class r_2 {

    protected r_2() {
    }

    /** checkNotNullParameter */
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void n(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** stackTraceToString */
    public static String k(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
