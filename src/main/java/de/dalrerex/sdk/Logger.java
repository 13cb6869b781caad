/*
 * Routes Java-side logging to the native trace writer. Each message method passes a fixed
 * TraceLevel number with the text to LibHelper.writeTrace. setLogLevel sends a Level's ordinal,
 * and getTraceFile wraps the native log file name in a File. Every member goes through LibHelper,
 * so the first call triggers the native library load.
 */
package de.dalrerex.sdk;

import androidx.annotation.Keep;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    /**
     * Sent to native code by ordinal, so the declaration order is part of the contract. DISABLE is
     * 0 and VERBOSE is 6, and INFO sends 4, so reordering changes what the native side receives.
     */
    @Keep
    public enum Level {
        DISABLE,
        ASSERT,
        ERROR,
        WARNING,
        INFO,
        DEBUG,
        VERBOSE
    }


    /**
     * Unlike Level, each constant carries an explicit number that does not depend on its position.
     * Only getLevel's value crosses to native code.
     */
    @Keep
    public enum TraceLevel {
        TRACELEVEL_FATAL_ERROR(1),

        TRACELEVEL_EVENTLOG_ERROR(2),
        TRACELEVEL_ERROR(3),
        TRACELEVEL_ERROR_ERWARTET(4),

        TRACELEVEL_SEND_TO_APPCENTER(10),
        TRACELEVEL_WARNING(11),
        TRACELEVEL_WORKAROUND(12),
        TRACELEVEL_EVENTLOG_WARNING(13),

        TRACELEVEL_PROGRAMM_LEVEL_1(21),
        TRACELEVEL_PROGRAMM_LEVEL_2(31),

        TRACELEVEL_EVENTLOG_INFO(33),
        TRACELEVEL_PROGRAMM_LEVEL_MAX(41),
        TRACELEVEL_EVENTLOG_DEFAULT(47),
        TRACELEVEL_NO_TIMESTAMP(55),
        TRACELEVEL_ONLY_PERFORMANCE(77),
        TRACELEVEL_PERFORMANCE(88),
        TRACELEVEL_TWAINSCANNEN(1111),
        TRACELEVEL_BUG_TRACE(100),
        TRACELEVEL_DUMP_IMAGE_FILES(22222),
        TRACELEVEL_DUMP_OBJECTS(33333);

        private final int level;

        TraceLevel(int value) {
            this.level = value;
        }

        public final int getLevel() {
            return this.level;
        }
    }

    private Logger() {
    }

    public static final File getTraceFile() {
        // A null name from the native side would make the File constructor throw
        // NullPointerException.
        return new File(LibHelper.INSTANCE.loggerFilename());
    }

    public static final void setLogLevel(Level level) {
        Intrinsics.checkNotNullParameter(level, "level");
        // For example, Level.WARNING passes 3.
        LibHelper.INSTANCE.setLogLevel(level.ordinal());
    }

    public final void assert$Dalrerex_SDK_Core_release(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Maps to TRACELEVEL_FATAL_ERROR, so the value 1 is written.
        LibHelper.INSTANCE.writeTrace(TraceLevel.TRACELEVEL_FATAL_ERROR.getLevel(), message);
    }

    public final void debug$Dalrerex_SDK_Core_release(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Writes 31. info writes 21, verbose writes 41 and warning writes 11.
        LibHelper.INSTANCE.writeTrace(TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_2.getLevel(), message);
    }

    public final boolean error$Dalrerex_SDK_Core_release(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LibHelper.INSTANCE.writeTrace(TraceLevel.TRACELEVEL_ERROR.getLevel(), message);
        // Returns false regardless of the outcome, so a call can stand as a failing boolean
        // result.
        return false;
    }

    public final void info$Dalrerex_SDK_Core_release(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LibHelper.INSTANCE.writeTrace(TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_1.getLevel(), message);
    }

    public final void verbose$Dalrerex_SDK_Core_release(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LibHelper.INSTANCE.writeTrace(TraceLevel.TRACELEVEL_PROGRAMM_LEVEL_MAX.getLevel(), message);
    }

    public final void warning$Dalrerex_SDK_Core_release(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LibHelper.INSTANCE.writeTrace(TraceLevel.TRACELEVEL_WARNING.getLevel(), message);
    }
}
