/*
 * Static helpers in one class. Path-data strings are parsed into m1.f_2 nodes and then into a
 * Path, and loadMotionEasing builds interpolators from theme strings using isFunctionCall,
 * parseControlPoint and toPath. storeAppLocales and readAppLocales write and read a single XML
 * file in app storage that holds an application_locales attribute. The other methods convert
 * camera and surface rotations and capture flags, and getMainHandler lazily creates one shared
 * main-thread Handler.
 */
package app.camera.util;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.camera.core.Logger;
import androidx.core.os.HandlerCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.resources.MaterialAttributes;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import r.i0_2;

import s3.x_2;

public abstract class CompatHelper {
    /**
     * Written once under the class lock in getMainHandler; volatile makes sure the unlocked first
     * read sees a fully set value.
     */
    public static volatile Handler mainHandler;
    public static m.c_2 cache;
    public static final m.c_2 defaultConfig = new m.c_2(null, null, null, 25, 0);


    /**
     * Returns true only when both arrays are non-null and the same length, and each pair of nodes
     * agrees on a and on the length of b. The numbers inside b are not compared.
     */
    public static boolean pathsHaveSameShape(m1.f_2[] nodes, m1.f_2[] otherNodes) {
        if (nodes == null || otherNodes == null) {
            return false;
        }
        if (nodes.length != otherNodes.length) {
            return false;
        }
        for (int i = 0; i < nodes.length; i++) {
            m1.f_2 other = otherNodes[i];
            if (nodes[i].a != other.a || nodes[i].b.length != other.b.length) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new array of exactly count values: the first min(count, values.length) are copied
     * and any remaining slots stay 0. For example, values of length 6 with count 2 gives the first
     * two values, and a negative count throws IllegalArgumentException.
     */
    public static float[] copyFloats(float[] values, int count) {
        if (count < 0) {
            throw new IllegalArgumentException();
        }
        int length = values.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        float[] copy = new float[count - 0];
        System.arraycopy(values, 0, copy, 0, Math.min(count - 0, length - 0));
        return copy;
    }

    /**
     * Splits str at each command letter and turns each segment into a node made from its first
     * letter and its numbers; null input gives null.
     */
    public static m1.f_2[] parsePathString(String str) {
        if (str == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // Starting at 1 keeps the first character, normally the command letter, inside the first
        // segment.
        int end = 1;
        int start = 0;
        for (; end < str.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents.
            for (; end < str.length(); end++) {
                char charAt = str.charAt(end);
                // Each product is zero or less only for a letter, e.g. ('M'-'Z')*('M'-'A') =
                // -13*12 < 0, while a digit gives a positive product.
                if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            String trim = str.substring(start, end).trim();
            if (trim.length() > 0) {
                float[] fArr;
                // z and Z take no numbers, so their segments get an empty array.
                if (trim.charAt(0) != 'z' && trim.charAt(0) != 'Z') {
                    try {
                        // One slot per character is always enough, because every number takes at
                        // least one character.
                        float[] values = new float[trim.length()];
                        int length = trim.length();
                        int count = 0;
                        int endPosition;
                        // Position 0 holds the command letter, so scanning starts at 1. For
                        // example, "M10-5.5.5" yields 10, -5.5 and 0.5, because the '-' and the
                        // second '.' each end one number and begin the next.
                        for (int startPosition = 1; startPosition < length; startPosition = endPosition) {
                            boolean foundSeparator = false;
                            boolean endWithNegOrDot = false;
                            boolean seenDot = false;
                            boolean isExponential = false;
                            for (endPosition = startPosition; endPosition < trim.length(); endPosition++) {
                                char current = trim.charAt(endPosition);
                                if (current != ' ') {
                                    if (current == 'E' || current == 'e') {
                                        isExponential = true;
                                    } else {
                                        switch (current) {
                                            case ',':
                                                foundSeparator = true;
                                                break;
                                            case '-':
                                                // A '-' at the start of a number or right after an
                                                // exponent mark is part of that number, as in 1e-3.
                                                if (endPosition != startPosition && !isExponential) {
                                                    endWithNegOrDot = true;
                                                    foundSeparator = true;
                                                }
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    seenDot = true;
                                                    break;
                                                }
                                                endWithNegOrDot = true;
                                                foundSeparator = true;
                                                break;
                                            default:
                                                break;
                                        }
                                        isExponential = false;
                                    }
                                } else {
                                    // A space ends the number and is skipped.
                                    foundSeparator = true;
                                    isExponential = false;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            // An empty run, such as the gap between two separators, adds no value.
                            if (startPosition < endPosition) {
                                values[count] = Float.parseFloat(trim.substring(startPosition, endPosition));
                                count++;
                            }
                            // A '-' or second '.' starts the next number, so it is not skipped.
                            if (!endWithNegOrDot) {
                                endPosition++;
                            }
                        }
                        // Cuts values down to the count actually parsed.
                        fArr = copyFloats(values, count);
                    } catch (NumberFormatException e) {
                        // The message names the segment that failed to parse.
                        throw new RuntimeException(o0.e_2.r("error in parsing \"", trim, "\""), e);
                    }
                } else {
                    fArr = new float[0];
                }
                arrayList.add(new m1.f_2(trim.charAt(0), fArr));
            }
            start = end;
        }
        // The outer loop exits once end++ reaches the string's length, so a last one-letter
        // command is never processed inside it. For example, "M1 1Z" ends with start at Z and end
        // one past it, and Z is added here.
        if (end - start == 1 && start < str.length()) {
            arrayList.add(new m1.f_2(str.charAt(start), new float[0]));
        }
        return (m1.f_2[]) arrayList.toArray(new m1.f_2[arrayList.size()]);
    }

    /**
     * Returns null for null input. Any RuntimeException from f_2.b is rethrown with the whole
     * string in its message.
     */
    public static Path toPath(String str) {
        Path path = new Path();
        m1.f_2[] nodes = parsePathString(str);
        if (nodes == null) {
            return null;
        }
        try {
            m1.f_2.b(nodes, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing " + str, e);
        }
    }

    /**
     * Each node is passed through its copy constructor, so the returned array holds new node
     * objects; null input gives null.
     */
    public static m1.f_2[] deepCopyPathData(m1.f_2[] nodes) {
        if (nodes == null) {
            return null;
        }
        m1.f_2[] copy = new m1.f_2[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new m1.f_2(nodes[i]);
        }
        return copy;
    }

    /**
     * Names always appear in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE joined by "|",
     * whatever the bit order, and other bits are ignored. For example, flags 5 give
     * "IMAGE_CAPTURE|PREVIEW" and 0 gives an empty string.
     */
    public static String describeCaptureFlags(int flags) {
        ArrayList arrayList = new ArrayList();
        if ((flags & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((flags & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) "|");
            }
        }
        return sb.toString();
    }

    public static Handler getMainHandler() {
        Handler handler = mainHandler;
        if (handler != null) {
            return handler;
        }
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a Handler.
        synchronized (CompatHelper.class) {
            if (mainHandler == null) {
                mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    /**
     * Float.parseFloat trims surrounding whitespace, so a split part like " 0" still parses.
     * Values outside 0 to 1 (both ends allowed) and unparsable text both throw.
     */
    public static float parseControlPoint(int index, String[] controlPoints) {
        float parseFloat = Float.parseFloat(controlPoints[index]);
        if (parseFloat >= 0.0f && parseFloat <= 1.0f) {
            return parseFloat;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
    }

    /**
     * For inputs from 0 to 359 the result is also from 0 to 359. For example, with dest 90 and
     * source 270, opposite facing gives (270-90+360)%360 = 180 and same facing gives (90+270)%360
     * = 0.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int sum;
        if (isOppositeFacing) {
            sum = (sourceRotationDegrees - destRotationDegrees) + 360;
        } else {
            sum = destRotationDegrees + sourceRotationDegrees;
        }
        int result = sum % 360;
        // Logs only when the x_2.s check passes for this tag.
        if (x_2.s(2, x_2.t("CameraOrientationUtil"))) {
            Logger.d("CameraOrientationUtil", String.format("getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s", Integer.valueOf(destRotationDegrees), Integer.valueOf(sourceRotationDegrees), Boolean.valueOf(isOppositeFacing), Integer.valueOf(result)));
        }
        return result;
    }

    /**
     * Maps a single flag 1, 2, 4 and so on up to 256 to its bit position 0 to 8, so 32 gives 5.
     * Combined or other values, such as 3, throw IllegalArgumentException.
     */
    public static int flagToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        throw new IllegalArgumentException(i0_2.a("type needs to be >= FIRST and <= LAST, type=", type));
    }

    /**
     * For example, isFunctionCall("path(M0 0)", "path") is true. Only the prefix and the closing
     * parenthesis are checked, not the text between them.
     */
    public static boolean isFunctionCall(String value, String name) {
        String concat = name.concat("(");
        return value.startsWith(concat) && value.endsWith(")");
    }

    /**
     * An empty str deletes the record file instead of writing it; any other value is written as a
     * single locales element with str as its application_locales attribute.
     */
    public static void storeAppLocales(Context context, String str) {
        if (str.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
        } catch (FileNotFoundException ignored) {
            Log.w("AppLocalesStorageHelper", String.format("Storing App Locales : FileNotFoundException: Cannot open file %s for writing ", "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"));
            return;
        }
        XmlSerializer newSerializer = Xml.newSerializer();
        try {
            try {
                newSerializer.setOutput(fileOutputStream, null);
                newSerializer.startDocument("UTF-8", Boolean.TRUE);
                newSerializer.startTag(null, "locales");
                newSerializer.attribute(null, "application_locales", str);
                newSerializer.endTag(null, "locales");
                newSerializer.endDocument();
                Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + str + " persisted successfully.");
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Exception e) {
                // Write errors are logged and swallowed, and the stream is still closed.
                Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: ".concat(str), e);
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any other Throwable closes the stream and is then rethrown.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw throwable;
        }
    }

    /**
     * Returns the application_locales value of the first locales element, or "" when the file is
     * missing or cannot be parsed. The stream is always closed.
     */
    public static String readAppLocales(Context context) {
        String attributeValue = "";
        FileInputStream openFileInput;
        try {
            openFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        } catch (FileNotFoundException ignored) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            try {
                XmlPullParser newPullParser = Xml.newPullParser();
                newPullParser.setInput(openFileInput, "UTF-8");
                // The starting depth limits the walk: an end tag back at this depth stops it.
                int depth = newPullParser.getDepth();
                while (true) {
                    int next = newPullParser.next();
                    // 1 = END_DOCUMENT, 3 = END_TAG, 4 = TEXT
                    if (next != 1 && (next != 3 || newPullParser.getDepth() > depth)) {
                        // Only a start tag named locales is read; text, end tags and other tags
                        // are skipped.
                        if (next == 3 || next == 4 || !newPullParser.getName().equals("locales")) {
                            continue;
                        }
                        attributeValue = newPullParser.getAttributeValue(null, "application_locales");
                    }
                    break;
                }
            } catch (XmlPullParserException | IOException ignored) {
                Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        } finally {
            try {
                openFileInput.close();
            } catch (IOException ignored) {
            }
        }
        // An empty result deletes the file, so an empty record is not read again next time.
        if (!attributeValue.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: ".concat(attributeValue));
        } else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return attributeValue;
    }

    /**
     * Returns the resolved value only when its type is 16 (TypedValue.TYPE_INT_DEC). An attribute
     * that does not resolve, or one of another type, gives defaultValue.
     */
    public static int getIntFromAttr(Context context, int attr, int defaultValue) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        return (value == null || value.type != 16) ? defaultValue : value.data;
    }

    /**
     * If the theme does not resolve the attribute, interpolator is returned unchanged.
     */
    public static TimeInterpolator loadMotionEasing(Context context, int attr, Interpolator interpolator) {
        Interpolator pathInterpolator;
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return interpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING, and any other type throws.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(typedValue.string);
        if (isFunctionCall(easing, "cubic-bezier") || isFunctionCall(easing, "path")) {
            if (isFunctionCall(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", so "cubic-bezier(0.4, 0, 0.2, 1)" leaves
                // "0.4, 0, 0.2, 1", which splits into four points.
                String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
                if (controlPoints.length == 4) {
                    pathInterpolator = PathInterpolatorCompat.create(parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints), parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints));
                } else {
                    throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
                }
            } else if (isFunctionCall(easing, "path")) {
                // 5 is the length of "path(", so only the path data inside the parentheses is
                // passed on.
                pathInterpolator = PathInterpolatorCompat.create(toPath(easing.substring(5, easing.length() - 1)));
            } else {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
            }
            return pathInterpolator;
        }
        // A string in neither form is loaded as an interpolator resource through resourceId.
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
    }

    /**
     * Maps 0, 1, 2 and 3 to 0, 90, 180 and 270 degrees; any other value throws.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 90;
        }
        if (rotation == 2) {
            return 180;
        }
        if (rotation == 3) {
            return 270;
        }
        throw new IllegalArgumentException(i0_2.a("Unsupported surface rotation: ", rotation));
    }
}
