/*
 * Decodes Android Parcel data into one of 30 result types through a single Parcelable.Creator,
 * where the integer given to the constructor picks the decoding branch for the life of the
 * instance. Variants 0 to 4 read a tagged layout: ParcelReader.beginHeader yields the position
 * where the object ends, and each field starts with an int header whose id picks a slot, with
 * unknown ids skipped. Variants 5 and 9 hand the Parcel to the result type's own constructor. The
 * rest read values in a fixed order, with an int presence flag before each optional value.
 * createFromParcel and newArray forward to create and array, which must switch on the same variant
 * numbers so that each array type matches the objects created.
 */
package app.parcelable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.p_2;
import com.google.android.material.timepicker.g_2;

import de.dalrerex.sdk.barcode.data.Barcode;
import de.dalrerex.sdk.barcode.data.BarcodeFormat;
import de.dalrerex.sdk.barcode.data.BarcodeType;
import de.dalrerex.sdk.barcode.data.entities.Address;
import de.dalrerex.sdk.barcode.data.entities.AddressType;
import de.dalrerex.sdk.barcode.data.entities.CalendarDateTime;
import de.dalrerex.sdk.barcode.data.entities.CalendarEvent;
import de.dalrerex.sdk.barcode.data.entities.ContactInfo;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlan;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanDoctor;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanMedication;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanMedicationGroup;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanPatient;
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanRecipe;
import de.dalrerex.sdk.barcode.data.entities.DriverLicense;
import de.dalrerex.sdk.barcode.data.entities.EAU;
import de.dalrerex.sdk.barcode.data.entities.Email;
import de.dalrerex.sdk.barcode.data.entities.EmailType;
import de.dalrerex.sdk.barcode.data.entities.GeoPoint;
import de.dalrerex.sdk.barcode.data.entities.PersonName;
import de.dalrerex.sdk.barcode.data.entities.Phone;
import de.dalrerex.sdk.barcode.data.entities.PhoneType;
import de.dalrerex.sdk.barcode.data.entities.SepaPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.Sms;
import de.dalrerex.sdk.barcode.data.entities.SwissQRPaymentInfo;
import de.dalrerex.sdk.barcode.data.entities.UrlBookmark;
import de.dalrerex.sdk.barcode.data.entities.WiFi;

import records.ParcelableRecord;
import constructed.ParcelConstructedRecord;
import item.ParcelableItem;
import item.ParcelableSubItem;
import reader.ParcelReader;
import payload.CompositePayload;
import payload.IntentPayload;
import payload.ItemPayload;
import payload.StringListPayload;

import java.util.ArrayList;

/**
 * T is never checked against variant. Pairing variant 26 with a T other than GeoPoint still
 * compiles, but it fails with a ClassCastException where the caller uses the result, because the
 * casts to T and T[] are erased.
 */
public final class MultiTypeParcelCreator<T> implements Parcelable.Creator<T> {
    /**
     * Set once at construction and read by both create and array. Values 0 to 28 select a specific
     * branch, and any other value, negative ones included, falls to the default branch that
     * decodes a PhoneType.
     */
    public final int variant;

    public MultiTypeParcelCreator(int variant) {
        this.variant = variant;
    }

    /**
     * Reads one object from the Parcel's current position and leaves the position after it. The
     * nested branches (Barcode, ContactInfo, EAU) read more values right after each child, so a
     * branch that consumes too many or too few bytes shifts every later read.
     */
    public final Object create(Parcel parcel) {
        switch (this.variant) {
            case 0: {
                // The returned value is the absolute data position where this object's fields end.
                // The loop below runs until the current position reaches it, so it acts as an end
                // marker despite the local name.
                int startMarker = ParcelReader.beginHeader(parcel);
                String name = null;
                String addressString = null;
                String addressType = null;
                String placeMarkID = null;
                String placeMarkName = null;
                String placeMarkCreatedDate = null;
                String placeMarkDescription = null;
                String kabineAddress = null;
                String userCommentary = null;
                String zoom = null;
                String streetViewHeading = null;
                String streetViewPitch = null;
                String streetViewZoom = null;
                String streetViewLat = null;
                // Fields may arrive in any order and any may be absent, in which case its slot
                // keeps its null start value. A repeated id overwrites the earlier value, so the
                // last occurrence wins.
                while (parcel.dataPosition() < startMarker) {
                    int fieldMarker2 = parcel.readInt();
                    // the low 16 bits of the field header hold the field id
                    switch ((char) fieldMarker2) {
                        case 2:
                            name = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 3:
                            addressString = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 4:
                            addressType = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 5:
                            placeMarkID = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 6:
                            placeMarkName = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 7:
                            placeMarkCreatedDate = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        // The char literals '\b' to '\r' are ids 8 to 13, written as characters
                        // because the switch is on a char. For example, header id 9 matches '\t'
                        // and fills kabineAddress.
                        case '\b':
                            placeMarkDescription = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case '\t':
                            kabineAddress = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case '\n':
                            userCommentary = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 11:
                            zoom = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case '\f':
                            streetViewHeading = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case '\r':
                            streetViewPitch = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 14:
                            streetViewZoom = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        case 15:
                            streetViewLat = ParcelReader.readStringField(parcel, fieldMarker2);
                            break;
                        // Unknown ids are stepped over rather than rejected, so data written with
                        // extra fields still decodes into the fields this branch knows.
                        default:
                            ParcelReader.skipField(parcel, fieldMarker2);
                            break;
                    }
                }
                ParcelReader.endHeader(parcel, startMarker);
                // Constructor arguments follow field ids 2 to 15 in order. Id 1 has no case here,
                // so like any unknown id it is skipped.
                return new TextFieldsRecord(name, addressString, addressType, placeMarkID, placeMarkName, placeMarkCreatedDate, placeMarkDescription, kabineAddress, userCommentary, zoom, streetViewHeading, streetViewPitch, streetViewZoom, streetViewLat);
            }
            case 1: {
                int startMarker = ParcelReader.beginHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                Intent intent = null;
                while (parcel.dataPosition() < startMarker) {
                    int fieldMarker = parcel.readInt();
                    // Ids start at 1 in this branch. A missing int stays 0 and a missing Intent
                    // stays null, so an empty object yields IntentPayload(0, 0, null).
                    switch ((char) fieldMarker) {
                        case 1:
                            firstNumber = ParcelReader.readIntField(parcel, fieldMarker);
                            break;
                        case 2:
                            secondNumber = ParcelReader.readIntField(parcel, fieldMarker);
                            break;
                        case 3:
                            // Intent.CREATOR is passed so the nested value is rebuilt as an
                            // Intent. The cast relies on readParcelableField returning what that
                            // creator produced.
                            intent = (Intent) ParcelReader.readParcelableField(parcel, fieldMarker, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldMarker);
                            break;
                    }
                }
                ParcelReader.endHeader(parcel, startMarker);
                return new IntentPayload(firstNumber, secondNumber, intent);
            }
            case 2: {
                int startMarker = ParcelReader.beginHeader(parcel);
                ArrayList<String> strings = null;
                String text = null;
                while (parcel.dataPosition() < startMarker) {
                    int fieldMarker = parcel.readInt();
                    switch ((char) fieldMarker) {
                        case 1: {
                            // Reads the byte length of the field body and leaves the position at
                            // the start of the body. That start is saved on the next line so the
                            // jump below can be computed.
                            int size = ParcelReader.readSize(parcel, fieldMarker);
                            int dataPosition = parcel.dataPosition();
                            // a zero size means the list was written as null
                            if (size == 0) {
                                strings = null;
                                break;
                            }
                            strings = parcel.createStringArrayList();
                            // The position is forced to start plus size, so the next header is
                            // read at the field boundary given by the size rather than wherever
                            // createStringArrayList stopped. Example: a body starting at 200 with
                            // size 48 puts the next header read at 248.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 2:
                            // A missing text field leaves text null, just as a missing or
                            // zero-size list leaves strings null.
                            text = ParcelReader.readStringField(parcel, fieldMarker);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldMarker);
                            break;
                    }
                }
                ParcelReader.endHeader(parcel, startMarker);
                return new StringListPayload(strings, text);
            }
            case 3: {
                int startMarker = ParcelReader.beginHeader(parcel);
                ParcelableItem placemarkList = null;
                int subGroupCount = 0;
                while (parcel.dataPosition() < startMarker) {
                    int fieldMarker = parcel.readInt();
                    switch ((char) fieldMarker) {
                        case 1:
                            // Id 1 carries the int and id 2 the item, and ItemPayload takes them
                            // as (count, item). A missing item stays null and a missing count
                            // stays 0.
                            subGroupCount = ParcelReader.readIntField(parcel, fieldMarker);
                            break;
                        case 2:
                            placemarkList = (ParcelableItem) ParcelReader.readParcelableField(parcel, fieldMarker, ParcelableItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldMarker);
                            break;
                    }
                }
                ParcelReader.endHeader(parcel, startMarker);
                return new ItemPayload(subGroupCount, placemarkList);
            }
            case 4: {
                int startMarker = ParcelReader.beginHeader(parcel);
                ParcelableSubItem subItem = null;
                int number = 0;
                ParcelableRecord record = null;
                while (parcel.dataPosition() < startMarker) {
                    int fieldMarker = parcel.readInt();
                    switch ((char) fieldMarker) {
                        case 1:
                            // Ids 1, 2 and 3 map to number, record and subItem, and
                            // CompositePayload receives them in that same order.
                            number = ParcelReader.readIntField(parcel, fieldMarker);
                            break;
                        case 2:
                            record = (ParcelableRecord) ParcelReader.readParcelableField(parcel, fieldMarker, ParcelableRecord.CREATOR);
                            break;
                        case 3:
                            subItem = (ParcelableSubItem) ParcelReader.readParcelableField(parcel, fieldMarker, ParcelableSubItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldMarker);
                            break;
                    }
                }
                ParcelReader.endHeader(parcel, startMarker);
                return new CompositePayload(number, record, subItem);
            }
            case 5:
                // The constructor consumes the Parcel itself, so its read order must match
                // whatever wrote that type. Nothing here checks a length or tags.
                return new ParcelConstructedRecord(parcel);
            case 6: {
                // A fixed-order branch with no header. Three p_2 values and then one b_2 value are
                // read with the named class loaders, so a change in count or order misaligns every
                // later read.
                com.google.android.material.datepicker.p_2 startDateTime2 = parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 firstDayOfWeek = parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.p_2 endDateTime2 = parcel.readParcelable(com.google.android.material.datepicker.p_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 calendarType2 = parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                // This int is read after all four parcelables, so it must have been written last.
                int startMarker = parcel.readInt();
                c_2 bxxx = new c_2(startDateTime2, firstDayOfWeek, calendarType2, endDateTime2, startMarker);
                return bxxx;
            }
            case 7: {
                // A single long is the whole payload, and it goes straight to the d_2 constructor.
                long fipsCode2 = parcel.readLong();
                return new d_2(fipsCode2);
            }
            case 8: {
                // Two ints are read in write order and passed as the first and second arguments to
                // p_2.a. Nothing else is consumed.
                int startMarker = parcel.readInt();
                int endMarker = parcel.readInt();

                return com.google.android.material.datepicker.p_2.a(startMarker, endMarker);
            }
            case 9: {
                // The g_2 constructor reads its own fields from the Parcel, so this branch adds no
                // framing of its own.
                g_2 gxx = new g_2(parcel);
                return gxx;
            }
            case 10: {
                // Barcode's class loader resolves the Rect, each Point and later the Bitmap.
                // readParcelable returns null for an entry written as null, so rect may be null.
                Rect rect = (Rect) parcel.readParcelable(Barcode.class.getClassLoader());
                Point[] pointArray;
                // The point array is a presence int, then a count, then that many parcelables. A 0
                // flag gives a null array, while a present array with count 0 gives an empty one.
                // Example: 1, 2, p, p yields a two-element array.
                if (parcel.readInt() == 0) {
                    pointArray = null;
                } else {
                    int pointCount = parcel.readInt();
                    pointArray = new Point[pointCount];
                    // A negative count throws NegativeArraySizeException at the allocation above,
                    // before this loop starts.
                    for (int i = 0; i != pointCount; i++) {
                        pointArray[i] = (Point) parcel.readParcelable(Barcode.class.getClassLoader());
                    }
                }
                // Parcel.createByteArray returns null when the stored length is negative, so bytes
                // can be null.
                byte[] bytes = parcel.createByteArray();
                String addressString2 = parcel.readString();
                String addressType2 = parcel.readString();
                // Enums travel as their constant name behind a presence int. A name matching no
                // constant makes valueOf throw IllegalArgumentException, which aborts the whole
                // Barcode.
                BarcodeFormat format = (parcel.readInt() == 0) ? null : BarcodeFormat.valueOf(parcel.readString());
                BarcodeType format2 = (parcel.readInt() == 0) ? null : BarcodeType.valueOf(parcel.readString());
                // Each nested entity uses the same presence rule. A 0 flag means null with nothing
                // more read; any other int means the entity's CREATOR reads its body right after.
                // The twelve entities must stay in this order.
                CalendarEvent calendarEvent = (parcel.readInt() == 0) ? null : CalendarEvent.CREATOR.createFromParcel(parcel);
                ContactInfo contactInfo = (parcel.readInt() == 0) ? null : ContactInfo.CREATOR.createFromParcel(parcel);
                DriverLicense driverLicense = (parcel.readInt() == 0) ? null : DriverLicense.CREATOR.createFromParcel(parcel);
                Email email = (parcel.readInt() == 0) ? null : Email.CREATOR.createFromParcel(parcel);
                GeoPoint geoPoint = (parcel.readInt() == 0) ? null : GeoPoint.CREATOR.createFromParcel(parcel);
                Phone phone = (parcel.readInt() == 0) ? null : Phone.CREATOR.createFromParcel(parcel);
                Sms sms = (parcel.readInt() == 0) ? null : Sms.CREATOR.createFromParcel(parcel);
                UrlBookmark urlBookmark = (parcel.readInt() == 0) ? null : UrlBookmark.CREATOR.createFromParcel(parcel);
                WiFi wiFi = (parcel.readInt() == 0) ? null : WiFi.CREATOR.createFromParcel(parcel);
                SepaPaymentInfo sepaPaymentInfo = (parcel.readInt() == 0) ? null : SepaPaymentInfo.CREATOR.createFromParcel(parcel);
                SwissQRPaymentInfo swissQRPaymentInfo = (parcel.readInt() == 0) ? null : SwissQRPaymentInfo.CREATOR.createFromParcel(parcel);
                DEMedicationPlan medicationPlan = (parcel.readInt() == 0) ? null : DEMedicationPlan.CREATOR.createFromParcel(parcel);
                // The Bitmap has no separate flag, because readParcelable carries its own null
                // marker.
                Bitmap image = parcel.readParcelable(Barcode.class.getClassLoader());
                String urlRaw = parcel.readString();
                // A nonzero flag followed by a long gives a boxed Long. A 0 flag gives null and
                // reads no long.
                Long timestamp = (parcel.readInt() != 0) ? parcel.readLong() : null;
                // All 22 values are passed in the order they were read.
                Barcode barcode = new Barcode(rect, pointArray, bytes, addressString2, addressType2, format, format2, calendarEvent, contactInfo, driverLicense, email, geoPoint, phone, sms, urlBookmark, wiFi, sepaPaymentInfo, swissQRPaymentInfo, medicationPlan, image, urlRaw, timestamp);
                return barcode;
            }
            case 11: {
                String[] streetAddressLines = parcel.createStringArray();
                // AddressType is read with no presence flag before it, so a value must always have
                // been written after the lines.
                AddressType type22 = AddressType.CREATOR.createFromParcel(parcel);
                Address address2 = new Address(streetAddressLines, type22);
                return address2;
            }
            case 12:
                // The constant is looked up by the string's exact name. A null string makes
                // Enum.valueOf throw NullPointerException, and an unknown name throws
                // IllegalArgumentException; neither is caught.
                return AddressType.valueOf(parcel.readString());
            case 13: {
                // Each optional number is a flag int followed by the value. Example: the ints 1,
                // 7, 0, 1, 3 give year2 = 7, month = null and day = 3.
                Integer year2 = (parcel.readInt() == 0) ? null : parcel.readInt();
                Integer month = (parcel.readInt() == 0) ? null : parcel.readInt();
                Integer day = (parcel.readInt() == 0) ? null : parcel.readInt();
                Integer hour2 = (parcel.readInt() == 0) ? null : parcel.readInt();
                Integer minute = (parcel.readInt() == 0) ? null : parcel.readInt();
                Integer second = (parcel.readInt() == 0) ? null : parcel.readInt();
                // A Boolean takes two ints, a flag and then a value, where any nonzero value means
                // true. So 1, 0 gives FALSE and a lone 0 gives null.
                Boolean flag = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                String text = parcel.readString();
                CalendarDateTime calendarDateTime = new CalendarDateTime(year2, month, day, hour2, minute, second, flag, text);
                return calendarDateTime;
            }
            case 14: {
                String custodianOrganisationName = parcel.readString();
                // One creator reads both CalendarDateTime values, with no presence flags, so both
                // must be present. Two strings sit between them in the Parcel.
                Parcelable.Creator<CalendarDateTime> dateTimeCreator = CalendarDateTime.CREATOR;
                CalendarDateTime onset2 = dateTimeCreator.createFromParcel(parcel);
                String custodianOrganisationFacility = parcel.readString();
                String custodianOrganisationFacilityId = parcel.readString();
                CalendarDateTime offset = dateTimeCreator.createFromParcel(parcel);
                String detail = parcel.readString();
                String note = parcel.readString();
                return new CalendarEvent(custodianOrganisationName, onset2, custodianOrganisationFacility, custodianOrganisationFacilityId, offset, detail, note);
            }
            case 15: {
                int loopCount;
                int loopIndex;
                ArrayList addresses2 = null;
                // Each list is a presence int, then a count, then that many entries. A 0 flag
                // leaves the list null, which differs from a present list with count 0. The raw
                // ArrayList types mean element types are not checked here.
                if (parcel.readInt() != 0) {
                    loopCount = parcel.readInt();
                    addresses2 = new ArrayList(loopCount);
                    loopIndex = 0;
                    while (loopIndex != loopCount) {
                        addresses2.add(Address.CREATOR.createFromParcel(parcel));
                        ++loopIndex;
                    }
                }
                ArrayList emails2 = null;
                if (parcel.readInt() != 0) {
                    loopCount = parcel.readInt();
                    emails2 = new ArrayList(loopCount);
                    loopIndex = 0;
                    while (loopIndex != loopCount) {
                        emails2.add(Email.CREATOR.createFromParcel(parcel));
                        ++loopIndex;
                    }
                }
                PersonName personName2 = null;
                if (parcel.readInt() != 0) {
                    personName2 = PersonName.CREATOR.createFromParcel(parcel);
                }
                // organizationName2 sits between the optional PersonName and the phone list, so
                // moving it would change the meaning of every value after it.
                String organizationName2 = parcel.readString();
                ArrayList phones2 = null;
                if (parcel.readInt() != 0) {
                    loopCount = parcel.readInt();
                    phones2 = new ArrayList(loopCount);
                    loopIndex = 0;
                    while (loopIndex != loopCount) {
                        phones2.add(Phone.CREATOR.createFromParcel(parcel));
                        ++loopIndex;
                    }
                }
                String title3 = parcel.readString();
                // The URLs use Parcel's built-in string-list format, not the presence-plus-count
                // layout of the lists above.
                ArrayList urls2 = parcel.createStringArrayList();
                ContactInfo contactInfo = new ContactInfo(addresses2, emails2, personName2, organizationName2, phones2, title3, urls2);
                return contactInfo;
            }
            case 16: {
                String id = parcel.readString();
                String quantity = parcel.readString();
                String unit = parcel.readString();
                String measure = parcel.readString();
                String formText = parcel.readString();
                String frequency = parcel.readString();
                DEMedicationPlanPatient patient = (parcel.readInt() != 0) ? DEMedicationPlanPatient.CREATOR.createFromParcel(parcel) : null;
                DEMedicationPlanDoctor doctor = (parcel.readInt() != 0) ? DEMedicationPlanDoctor.CREATOR.createFromParcel(parcel) : null;
                // Unlike the ContactInfo lists, this list has no presence flag, so it is never
                // null. Instead each element has its own flag, and a 0 flag stores a null element.
                // Example: 2, 1, group, 0 gives [group, null].
                int groupCount = parcel.readInt();
                ArrayList<DEMedicationPlanMedicationGroup> medicationGroups = new ArrayList<>(groupCount);
                for (int groupIndex = 0; groupIndex != groupCount; groupIndex++) {
                    medicationGroups.add(parcel.readInt() != 0 ? DEMedicationPlanMedicationGroup.CREATOR.createFromParcel(parcel) : null);
                }
                return new DEMedicationPlan(id, quantity, unit, measure, formText, frequency, patient, doctor, medicationGroups);
            }
            case 17: {
                String units = parcel.readString();
                String unitsInPackage = parcel.readString();
                String reason = parcel.readString();
                String reasonText = parcel.readString();
                String testDate = parcel.readString();
                String testTime = parcel.readString();
                String productMedNo = parcel.readString();
                String administrationNo = parcel.readString();
                String days = parcel.readString();
                // Only the last value is optional; the nine strings before it are always read.
                CalendarDateTime hospitalizedFrom = (parcel.readInt() != 0) ? CalendarDateTime.CREATOR.createFromParcel(parcel) : null;
                DEMedicationPlanDoctor doctor = new DEMedicationPlanDoctor(units, unitsInPackage, reason, reasonText, testDate, testTime, productMedNo, administrationNo, days, hospitalizedFrom);
                return doctor;
            }
            case 18: {
                String drug = parcel.readString();
                String quantity2 = parcel.readString();
                String unit2 = parcel.readString();
                String measure2 = parcel.readString();
                String formText2 = parcel.readString();
                String frequency2 = parcel.readString();
                String indication = parcel.readString();
                String indicationText = parcel.readString();
                String nonStandardIndicationText = parcel.readString();
                String productMedNo2 = parcel.readString();
                String productMedNoSystem = parcel.readString();
                String productQuantity = parcel.readString();
                String productQuantityUnit = parcel.readString();
                String productMedNo3 = parcel.readString();
                String productMedNoSystem2 = parcel.readString();
                String productDocumentNo = parcel.readString();
                DEMedicationPlanMedication medication = new DEMedicationPlanMedication(drug, quantity2, unit2, measure2, formText2, frequency2, indication, indicationText, nonStandardIndicationText, productMedNo2, productMedNoSystem, productQuantity, productQuantityUnit, productMedNo3, productMedNoSystem2, productDocumentNo);
                return medication;
            }
            case 19: {
                // Medications and recipes use a count followed by a flag per element. The
                // commentaries between them use Parcel's built-in string-list format.
                int medicationCount = parcel.readInt();
                ArrayList<DEMedicationPlanMedication> medications2 = new ArrayList<>(medicationCount);
                for (int medicationIndex = 0; medicationIndex != medicationCount; medicationIndex++) {
                    medications2.add((parcel.readInt() != 0) ? DEMedicationPlanMedication.CREATOR.createFromParcel(parcel) : null);
                }

                String complexPosology = parcel.readString();
                String posologyKind = parcel.readString();
                ArrayList<String> commentaries = parcel.createStringArrayList();
                // recipeCount is read only after the two strings and the string list, so the order
                // of these fields is fixed.
                int recipeCount = parcel.readInt();
                ArrayList<DEMedicationPlanRecipe> recipes2 = new ArrayList<>(recipeCount);
                for (int recipeIndex = 0; recipeIndex != recipeCount; recipeIndex++) {
                    recipes2.add((parcel.readInt() != 0) ? DEMedicationPlanRecipe.CREATOR.createFromParcel(parcel) : null);
                }

                return new DEMedicationPlanMedicationGroup(medications2, complexPosology, posologyKind, commentaries, recipes2);
            }
            case 20: {
                String employerName = parcel.readString();
                String departmentName = parcel.readString();
                String employerStreet = parcel.readString();
                String employerCity = parcel.readString();
                String employerZip = parcel.readString();
                String employerPhone = parcel.readString();
                String renterPhone = parcel.readString();
                String patientStreet2 = parcel.readString();
                String patientCity2 = parcel.readString();
                String patientZip2 = parcel.readString();
                String patientPhone2 = parcel.readString();
                String status = parcel.readString();
                // Two optional Booleans follow the twelve strings, each written as a flag and then
                // a value.
                Boolean hospital = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean firstLesson2 = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                String externalDoctorShipCode = parcel.readString();
                DEMedicationPlanPatient deMedicationPlanPatient = new DEMedicationPlanPatient(employerName, departmentName, employerStreet, employerCity, employerZip, employerPhone, renterPhone, patientStreet2, patientCity2, patientZip2, patientPhone2, status, hospital, firstLesson2, externalDoctorShipCode);
                return deMedicationPlanPatient;
            }
            case 21: {
                // Two strings in order make up the whole record.
                String productId = parcel.readString();
                String productText = parcel.readString();

                DEMedicationPlanRecipe recipe = new DEMedicationPlanRecipe(productId, productText);

                return recipe;
            }
            case 22: {
                // Fourteen strings are read in order and passed in the same order.
                String number = parcel.readString();
                String text2 = parcel.readString();
                String registerNumber2 = parcel.readString();
                String driverNumber = parcel.readString();
                String documentClass = parcel.readString();
                String issueDate = parcel.readString();
                String issuingAuthority = parcel.readString();
                String authorityType = parcel.readString();
                String administrativeLevel = parcel.readString();
                String authorityName = parcel.readString();
                String name3 = parcel.readString();
                String startDate2 = parcel.readString();
                String endDate2 = parcel.readString();
                String issuedByCountry = parcel.readString();
                DriverLicense driverLicense = new DriverLicense(number, text2, registerNumber2, driverNumber, documentClass, issueDate, issuingAuthority, authorityType, administrativeLevel, authorityName, name3, startDate2, endDate2, issuedByCountry);
                return driverLicense;
            }
            case 23: {
                String caseReference = parcel.readString();
                String birthName = parcel.readString();
                String lastName3 = parcel.readString();
                // One creator serves all four CalendarDateTime reads in this branch. None of them
                // has a presence flag, so each of the four must have been written.
                Parcelable.Creator<CalendarDateTime> eventOnsetet = CalendarDateTime.CREATOR;
                CalendarDateTime creationDate = eventOnsetet.createFromParcel(parcel);
                String handorderedBy = parcel.readString();
                String qualificationOfPatient = parcel.readString();
                String menses = parcel.readString();
                String beginOfgraviditiy = parcel.readString();
                String reasonForAU = parcel.readString();
                String treatmentStarted = parcel.readString();
                String qualificationOfDoctor = parcel.readString();
                String remarks = parcel.readString();
                // Each optional Boolean is a flag and then a value, as in the CalendarDateTime
                // branch.
                Boolean patientInsured2 = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean expressAU = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean licensePlate = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean graviditiy = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                // Three more CalendarDateTime values are read back to back with no flags, right
                // after the fourth optional Boolean.
                CalendarDateTime onset = eventOnsetet.createFromParcel(parcel);
                CalendarDateTime offset2 = eventOnsetet.createFromParcel(parcel);
                CalendarDateTime duration = eventOnsetet.createFromParcel(parcel);
                Boolean firstOverTime2 = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean paid2 = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean absenceDueToPregnancy = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean sickPay = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                String externalDoctorShipCode2 = parcel.readString();
                Boolean hospitalization = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                Boolean placemarkDescription = (parcel.readInt() != 0) ? parcel.readInt() != 0 : null;
                String complimentaryInfo = parcel.readString();
                String infoFromDoctor = parcel.readString();
                // All 28 values are passed in the order they were read.
                EAU eau = new EAU(caseReference, birthName, lastName3, creationDate, handorderedBy, qualificationOfPatient, menses, beginOfgraviditiy, reasonForAU, treatmentStarted, qualificationOfDoctor, remarks, patientInsured2, expressAU, licensePlate, graviditiy, onset, offset2, duration, firstOverTime2, paid2, absenceDueToPregnancy, sickPay, externalDoctorShipCode2, hospitalization, placemarkDescription, complimentaryInfo, infoFromDoctor);
                return eau;
            }
            case 24: {
                String emailText = parcel.readString();
                String fax2 = parcel.readString();
                String phone2 = parcel.readString();
                // The EmailType follows the three strings with no presence flag.
                EmailType format22 = EmailType.CREATOR.createFromParcel(parcel);
                Email email = new Email(emailText, fax2, phone2, format22);
                return email;
            }
            case 25:
                // Same name lookup as the AddressType branch, with the same exceptions for a null
                // or unknown name.
                return EmailType.valueOf(parcel.readString());
            case 26: {
                // Each coordinate is optional, written as a flag then a double. Example: 1, 1.5, 0
                // gives latitude 1.5 and a null longitude.
                Double latitude = (parcel.readInt() == 0) ? null : parcel.readDouble();
                Double longitude = (parcel.readInt() == 0) ? null : parcel.readDouble();
                return new GeoPoint(latitude, longitude);
            }
            case 27: {
                // Seven strings, read and passed in the same order.
                String formattedName = parcel.readString();
                String firstName3 = parcel.readString();
                String lastName4 = parcel.readString();
                String middleNames = parcel.readString();
                String prefixes = parcel.readString();
                String suffixes = parcel.readString();
                String pronounciation = parcel.readString();
                PersonName personName = new PersonName(formattedName, firstName3, lastName4, middleNames, prefixes, suffixes, pronounciation);
                return personName;
            }
            case 28: {
                String number2 = parcel.readString();
                // PhoneType follows the number with no presence flag.
                PhoneType type23 = PhoneType.CREATOR.createFromParcel(parcel);
                Phone phone22 = new Phone(number2, type23);
                return phone22;
            }
            // Catches every variant not listed above, so an out-of-range variant decodes a
            // PhoneType name instead of failing. This must match the default in array.
            default:
                return PhoneType.valueOf(parcel.readString());
        }
    }

    /**
     * Allocates an array of the given length whose runtime element type matches what create
     * returns for the same variant. A negative size throws NegativeArraySizeException.
     */
    public final Object[] array(int size) {
        Object[] result;
        switch (this.variant) {
            case 0:
                result = new TextFieldsRecord[size];
                break;
            case 1:
                result = new IntentPayload[size];
                break;
            case 2:
                result = new StringListPayload[size];
                break;
            case 3:
                result = new ItemPayload[size];
                break;
            case 4:
                result = new CompositePayload[size];
                break;
            case 5:
                result = new ParcelConstructedRecord[size];
                break;
            case 6:
                result = new c_2[size];
                break;
            case 7:
                result = new d_2[size];
                break;
            case 8:
                result = new p_2[size];
                break;
            case 9:
                result = new g_2[size];
                break;
            case 10:
                result = new Barcode[size];
                break;
            case 11:
                result = new Address[size];
                break;
            case 12:
                result = new AddressType[size];
                break;
            case 13:
                result = new CalendarDateTime[size];
                break;
            case 14:
                result = new CalendarEvent[size];
                break;
            case 15:
                result = new ContactInfo[size];
                break;
            case 16:
                result = new DEMedicationPlan[size];
                break;
            case 17:
                result = new DEMedicationPlanDoctor[size];
                break;
            case 18:
                result = new DEMedicationPlanMedication[size];
                break;
            case 19:
                result = new DEMedicationPlanMedicationGroup[size];
                break;
            case 20:
                result = new DEMedicationPlanPatient[size];
                break;
            case 21:
                result = new DEMedicationPlanRecipe[size];
                break;
            case 22:
                result = new DriverLicense[size];
                break;
            case 23:
                result = new EAU[size];
                break;
            case 24:
                result = new Email[size];
                break;
            case 25:
                result = new EmailType[size];
                break;
            case 26:
                result = new GeoPoint[size];
                break;
            case 27:
                result = new PersonName[size];
                break;
            case 28:
                result = new Phone[size];
                break;
            // Mirrors the default of create, so any unlisted variant pairs PhoneType objects with
            // a PhoneType array.
            default:
                result = new PhoneType[size];
                break;
        }
        return result;
    }

    /** The variant's object, typed for the callers of this creator. */
    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        // The cast is unchecked because of erasure, so a mismatched T only surfaces where the
        // caller stores or uses the result.
        return (T) create(parcel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        // The array's real element type comes from array, so a caller expecting a different T[]
        // fails at its own assignment, not here.
        return (T[]) array(size);
    }
}
