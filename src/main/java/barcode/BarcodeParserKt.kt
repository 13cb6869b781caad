/*
 * Converts a scan result whose wrapper carries a version-tagged record into the SDK's Barcode
 * model. It also classifies payloads that the record leaves untyped. addDetectedBarcode is the
 * entry point: it reads the record's valueType and either passes the result to buildBarcode with a
 * matching BarcodeType, or checks the raw text for a SEPA ("BCD") or Swiss ("SPC") first line, or
 * for an XML medication plan starting with "<MP", and builds those Barcodes itself. buildBarcode
 * copies each sub-record into positional holders such as ContactInfoData and then maps their
 * numeric codes to SDK enums. copyBarcodes re-creates finished Barcodes without their cropped
 * images, and toBarcodeFormat translates the numeric format code that every path uses.
 */
@file:JvmName("BarcodeParserKt")

package barcode

import android.graphics.Bitmap
import app.parcelable.DateTimeSource
import app.parcelable.DateTimeSourceV2
import app.parcelable.RecordV1
import app.parcelable.RecordV2
import calendar.CalendarConverter
import com.google.mlkit.vision.barcode.common.Barcode as MlKitBarcode
import de.dalrerex.sdk.barcode.data.Barcode
import de.dalrerex.sdk.barcode.data.BarcodeFormat
import de.dalrerex.sdk.barcode.data.BarcodeType
import de.dalrerex.sdk.barcode.data.entities.Address
import de.dalrerex.sdk.barcode.data.entities.AddressType
import de.dalrerex.sdk.barcode.data.entities.CalendarDateTime
import de.dalrerex.sdk.barcode.data.entities.CalendarEvent
import de.dalrerex.sdk.barcode.data.entities.ContactInfo
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlan
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanDoctor
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanMedication
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanMedicationGroup
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanPatient
import de.dalrerex.sdk.barcode.data.entities.DEMedicationPlanRecipe
import de.dalrerex.sdk.barcode.data.entities.DriverLicense
import de.dalrerex.sdk.barcode.data.entities.Email
import de.dalrerex.sdk.barcode.data.entities.EmailType
import de.dalrerex.sdk.barcode.data.entities.GeoPoint
import de.dalrerex.sdk.barcode.data.entities.PersonName
import de.dalrerex.sdk.barcode.data.entities.Phone
import de.dalrerex.sdk.barcode.data.entities.PhoneType
import de.dalrerex.sdk.barcode.data.entities.SepaPaymentInfo
import de.dalrerex.sdk.barcode.data.entities.Sms
import de.dalrerex.sdk.barcode.data.entities.SwissQRPaymentInfo
import de.dalrerex.sdk.barcode.data.entities.UrlBookmark
import de.dalrerex.sdk.barcode.data.entities.WiFi
import de.dalrerex.sdk.barcode.data.entities.WifiEncryptionType
import holder.ContactInfoData
import java.io.IOException
import java.io.StringReader
import java.util.ArrayList
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Element
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import scanmodel.AddressLines
import scanmodel.CalendarDateTimeData
import scanmodel.DriverLicenseData
import scanmodel.EmailAddress
import scanmodel.GeoCoordinate
import scanmodel.PhoneNumber
import scanner.ScanResultWrapper
import text.TextPair
import wifi.WifiConfig

/** Known barcode formats, linear ones first. */
@JvmField val SUPPORTED_FORMATS =
    buildList {
        // The nine linear formats come first. A position in this list is not a format code,
        // because toBarcodeFormat orders the same formats by their numeric value instead.
        addAll(
            listOf(
                BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8,
                BarcodeFormat.ITF,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.CODABAR,
            )
        )

        // The four two-dimensional formats follow, giving thirteen entries in total.
        addAll(
            listOf(
                BarcodeFormat.QR_CODE,
                BarcodeFormat.PDF417,
                BarcodeFormat.AZTEC,
                BarcodeFormat.DATA_MATRIX,
            )
        )
    }

/**
 * Builds one Barcode by copying every sub-record present in the wrapped record, whatever type
 * says. type only labels the result, so a record that carries both an email and a phone fills both
 * fields. Payment info and medication plan are always null here, because addDetectedBarcode builds
 * those cases itself. The timestamp is the clock reading at the moment this runs.
 */
fun buildBarcode(
    result: MlKitBarcode,
    type: BarcodeType,
    bitmap: Bitmap?,
    filePath: String?,
): Barcode {
    // Geometry, raw bytes and both string values are passed through unchanged; only the format is
    // translated from its numeric code.
    val bb = result.boundingBox
    val cp = result.cornerPoints
    val rawBytes = result.rawBytes
    val rawValue = result.rawValue
    val displayValue = result.displayValue
    val format = toBarcodeFormat(result.format)
    // The cast throws ClassCastException if the wrapper is not a ScanResultWrapper, and every
    // block below depends on it.
    val wrapper = result.wrapper as ScanResultWrapper
    // kind 0 selects RecordV1 and any other value selects RecordV2, so each block below repeats
    // the same copy for both record classes. A source of the other class makes that block's cast
    // throw.
    val version = wrapper.kind
    val innerRecord = wrapper.source
    // The calendar event is stored in ContactInfoData by position: first summary, second
    // description, third location, fourth organizer, fifth status, sixth start and seventh end.
    // sdkCalendarEvent reads these same positions back, so any reordering here must be mirrored
    // there.
    val contactInfo1 = if (version == 0) run {
        var res: ContactInfoData? = null
        val rawRecord = (innerRecord as RecordV1)
        val r = rawRecord.calendarEvent
        if (r != null) {
            // start and end go through the dateTime overload chosen by their static type, and a
            // null start or end stays null.
            res = ContactInfoData(
                r.summary,
                r.description,
                r.location,
                r.organizer,
                r.status,
                r.start?.let { dateTime(it) },
                r.end?.let { dateTime(it) },
            )
        }
        res
    } else {
        // Same positional layout as the RecordV1 branch; only the record class differs.
        var res: ContactInfoData? = null
        val rawRecord = (innerRecord as RecordV2)
        val r = rawRecord.calendarEvent
        if (r != null) {
            res = ContactInfoData(
                r.summary,
                r.description,
                r.location,
                r.organizer,
                r.status,
                r.start?.let { dateTime(it) },
                r.end?.let { dateTime(it) },
            )
        }
        res
    }

    // This is null when the record has no calendar event. Missing strings become empty strings.
    // start and end are passed to CalendarConverter as they are, null included.
    val sdkCalendarEvent = contactInfo1?.let { contactInfo ->
        CalendarEvent(
            summary = contactInfo.first as String? ?: "",
            start = CalendarConverter.toCalendarDateTime(
                contactInfo.sixth as CalendarDateTimeData?
            ),
            end = CalendarConverter.toCalendarDateTime(
                contactInfo.seventh as CalendarDateTimeData?
            ),
            location = contactInfo.third as String? ?: "",
            organizer = contactInfo.fourth as String? ?: "",
            status = contactInfo.fifth as String? ?: "",
            description = contactInfo.second as String? ?: "",
        )
    }

    // The outer ContactInfoData holds the name at position one, organization at two, title at
    // three, phones at four, emails at five, urls at six and addresses at seven. The name is a
    // nested ContactInfoData holding formattedName, pronunciation, prefix, firstName, middleName,
    // lastName and suffix in positions one to seven. sdkContactInfo reads all of these back by
    // cast.
    val contactInfo2 = if (version == 0) run {
        var res: ContactInfoData? = null
        val rawRecord = (innerRecord as RecordV1)
        val r = rawRecord.contactInfo
        if (r != null) {
            // mapNotNull drops null phone, email and address entries, and a null collection
            // becomes an empty list. Positions four to seven are therefore always lists whenever a
            // contact exists, which the unchecked List casts in sdkContactInfo rely on.
            res = ContactInfoData(
                r.name?.let { name ->
                    ContactInfoData(
                        name.formattedName,
                        name.pronunciation,
                        name.prefix,
                        name.firstName,
                        name.middleName,
                        name.lastName,
                        name.suffix,
                    )
                },
                r.organization,
                r.title,
                r.phones
                    ?.mapNotNull { contactPhone ->
                        contactPhone?.let {
                            PhoneNumber(
                                contactPhone.number,
                                contactPhone.type,
                            )
                        }
                    } ?: mutableListOf<PhoneNumber>(),
                r.emails
                    ?.mapNotNull { contactEmail ->
                        contactEmail?.let {
                            EmailAddress(
                                contactEmail.address,
                                contactEmail.subject,
                                contactEmail.body,
                                contactEmail.type,
                            )
                        }
                    } ?: mutableListOf<EmailAddress>(),
                r.urls?.asList() ?: mutableListOf<String>(),
                r.addresses
                    ?.mapNotNull { contactAddress ->
                        contactAddress?.let {
                            AddressLines(
                                contactAddress.type,
                                contactAddress.addressLines,
                            )
                        }
                    } ?: mutableListOf<AddressLines>(),
            )
        }
        res
    } else {
        // Mirror of the RecordV1 branch for RecordV2; keep both branches in step with the casts in
        // sdkContactInfo.
        var res: ContactInfoData? = null
        val rawRecord = (innerRecord as RecordV2)
        val r = rawRecord.contactInfo
        if (r != null) {
            res = ContactInfoData(
                r.name?.let { name ->
                    ContactInfoData(
                        name.formattedName,
                        name.pronunciation,
                        name.prefix,
                        name.firstName,
                        name.middleName,
                        name.lastName,
                        name.suffix,
                    )
                },
                r.organization,
                r.title,
                r.phones
                    ?.mapNotNull { contactPhone ->
                        contactPhone?.let {
                            PhoneNumber(
                                contactPhone.number,
                                contactPhone.type,
                            )
                        }
                    } ?: mutableListOf<PhoneNumber>(),
                r.emails
                    ?.mapNotNull { contactEmail ->
                        contactEmail?.let {
                            EmailAddress(
                                contactEmail.address,
                                contactEmail.subject,
                                contactEmail.body,
                                contactEmail.type,
                            )
                        }
                    } ?: mutableListOf<EmailAddress>(),
                r.urls?.asList() ?: mutableListOf<String>(),
                r.addresses
                    ?.mapNotNull { contactAddress ->
                        contactAddress?.let {
                            AddressLines(
                                contactAddress.type,
                                contactAddress.addressLines,
                            )
                        }
                    } ?: mutableListOf<AddressLines>(),
            )
        }
        res
    }

    // Each PersonName field reads its slot in the nested name holder: first comes from position
    // four, middle from five, last from six. A contact without a name yields a PersonName whose
    // fields are all empty strings.
    val sdkContactInfo = contactInfo2?.let { contactInfo ->
        ContactInfo(
            name = PersonName(
                first = ((contactInfo.first as ContactInfoData?)?.fourth as String?).orEmpty(),
                last = ((contactInfo.first as ContactInfoData?)?.sixth as String?).orEmpty(),
                middle = ((contactInfo.first as ContactInfoData?)?.fifth as String?).orEmpty(),
                formattedName = ((contactInfo.first as ContactInfoData?)?.first as String?).orEmpty(),
                pronunciation = ((contactInfo.first as ContactInfoData?)?.second as String?).orEmpty(),
                prefix = ((contactInfo.first as ContactInfoData?)?.third as String?).orEmpty(),
                suffix = ((contactInfo.first as ContactInfoData?)?.seventh as String?).orEmpty(),
            ),
            addresses = (contactInfo.seventh as List<AddressLines>)
                .map { address ->
                    Address(
                        addressLines = address.addressLines,
                        type = when (address.type) {
                            // Address type codes: 1 is WORK and 2 is HOME; 0 and any other value
                            // are UNKNOWN.
                            0 -> AddressType.UNKNOWN
                            1 -> AddressType.WORK
                            2 -> AddressType.HOME
                            else -> AddressType.UNKNOWN
                        },
                    )
                },
            emails = (contactInfo.fifth as List<EmailAddress>)
                .map { email ->
                    Email(
                        Address = email.address.orEmpty(),
                        subject = email.subject.orEmpty(),
                        body = email.body.orEmpty(),
                        type = when (email.type) {
                            // Email codes follow the same scheme as addresses, and a null address,
                            // subject or body becomes an empty string.
                            0 -> EmailType.UNKNOWN
                            1 -> EmailType.WORK
                            2 -> EmailType.HOME
                            else -> EmailType.UNKNOWN
                        },
                    )
                },
            phones = (contactInfo.fourth as List<PhoneNumber>)
                .map { phone ->
                    Phone(
                        number = phone.number,
                        type = when (phone.type) {
                            // Phone codes 1 to 4 map to WORK, HOME, FAX and MOBILE; 0 and any
                            // unlisted value are UNKNOWN. The number is passed on as held.
                            0 -> PhoneType.UNKNOWN
                            1 -> PhoneType.WORK
                            2 -> PhoneType.HOME
                            3 -> PhoneType.FAX
                            4 -> PhoneType.MOBILE
                            else -> PhoneType.UNKNOWN
                        },
                    )
                },
            organization = (contactInfo.second as String?).orEmpty(),
            title = (contactInfo.third as String?).orEmpty(),
            urls = (contactInfo.sixth as List<String>).toList(),
        )
    }

    // Driver license fields are copied one by one into DriverLicenseData, with no code mapping.
    // The result is null when the record has none.
    val licenseData = if (version == 0) run {
        val rawRecord = (innerRecord as RecordV1)
        val r = rawRecord.driverLicense
        var res: DriverLicenseData? = null
        if (r != null) {
            res = DriverLicenseData(
                r.documentType,
                r.firstName,
                r.middleName,
                r.lastName,
                r.gender,
                r.addressStreet,
                r.addressCity,
                r.addressState,
                r.addressZip,
                r.licenseNumber,
                r.issueDate,
                r.expiryDate,
                r.birthDate,
                r.issuingCountry,
            )
        }
        res
    } else {
        val rawRecord = (innerRecord as RecordV2)
        val r = rawRecord.driverLicense
        var res: DriverLicenseData? = null
        if (r != null) {
            res = DriverLicenseData(
                r.documentType,
                r.firstName,
                r.middleName,
                r.lastName,
                r.gender,
                r.addressStreet,
                r.addressCity,
                r.addressState,
                r.addressZip,
                r.licenseNumber,
                r.issueDate,
                r.expiryDate,
                r.birthDate,
                r.issuingCountry,
            )
        }
        res
    }

    // Each missing field becomes an empty string. The DriverLicense constructor is called
    // positionally, in alphabetical field order, which differs from the order of
    // DriverLicenseData. Any change must therefore match the constructor's parameter list exactly.
    val sdkDriverLicense = licenseData?.let { data ->
        DriverLicense(
            data.addressCity ?: "",
            data.addressState ?: "",
            data.addressStreet ?: "",
            data.addressZip ?: "",
            data.birthDate ?: "",
            data.documentType ?: "",
            data.expiryDate ?: "",
            data.firstName ?: "",
            data.gender ?: "",
            data.issueDate ?: "",
            data.issuingCountry ?: "",
            data.lastName ?: "",
            data.licenseNumber ?: "",
            data.middleName ?: "",
        )
    }

    // For a standalone email, the RecordV1 branch uses an explicit null check and the RecordV2
    // branch uses let. Both yield null when the record has no email, and then the Email stays
    // null.
    val qrCodeEmail = run {
        val addr = if (version == 0) run {
            val rawRecord = (innerRecord as RecordV1)
            val email = rawRecord.email
            var res: EmailAddress? = null
            if (email != null) {
                res = EmailAddress(
                    email.address,
                    email.subject,
                    email.body,
                    email.type,
                )
            }
            res
        } else {
            val rawRecord = (innerRecord as RecordV2)
            val email = rawRecord.email
            email?.let { EmailAddress(it.address, it.subject, it.body, it.type) }
        }
        var res: Email? = null
        if (addr != null) {
            res = Email(
                Address = addr.address ?: "",
                subject = addr.subject ?: "",
                body = addr.body ?: "",
                type = when (addr.type) {
                    // Same scheme as contact emails: 1 is WORK, 2 is HOME, and 0 or anything else
                    // is UNKNOWN.
                    1 -> EmailType.WORK
                    2 -> EmailType.HOME
                    else -> EmailType.UNKNOWN
                },
            )
        }
        res
    }

    // Latitude and longitude pass through unchanged from either record version; a missing geoPoint
    // leaves the field null.
    val qrCodeGeoPoint = run {
        val geo = if (version == 0) run {
            val rawRecord = (innerRecord as RecordV1)
            val geo = rawRecord.geoPoint
            var res: GeoCoordinate? = null
            if (geo != null) {
                res = GeoCoordinate(geo.latitude, geo.longitude)
            }
            res
        } else {
            val rawRecord = (innerRecord as RecordV2)
            val geo = rawRecord.geoPoint
            geo?.let { GeoCoordinate(it.latitude, it.longitude) }
        }
        var res: GeoPoint? = null
        if (geo != null) {
            res = GeoPoint(latitude = geo.latitude, longitude = geo.longitude)
        }
        res
    }

    val qrCodePhone = run {
        val phone = if (version == 0) run {
            val rawRecord = (innerRecord as RecordV1)
            val phone = rawRecord.phone
            var res: PhoneNumber? = null
            if (phone != null) {
                res = PhoneNumber(
                    phone.number,
                    phone.type,
                )
            }
            res
        } else {
            val rawRecord = (innerRecord as RecordV2)
            val phone = rawRecord.phone
            phone?.let { PhoneNumber(it.number, it.type) }
        }
        var res: Phone? = null
        if (phone != null) {
            res = Phone(
                number = phone.number ?: "",
                type = when (phone.type) {
                    // 1 is WORK, 2 HOME, 3 FAX and 4 MOBILE; any other code is UNKNOWN. A null
                    // number becomes an empty string here, whereas contact phones pass their
                    // number on as held.
                    1 -> PhoneType.WORK
                    2 -> PhoneType.HOME
                    3 -> PhoneType.FAX
                    4 -> PhoneType.MOBILE
                    else -> PhoneType.UNKNOWN
                },
            )
        }
        res
    }

    // Both record versions build the same three-argument TextPair, and the Sms is then built from
    // the pair's first and second values.
    val qrCodeSms = run {
        val sms = if (version == 0) run {
            val rawRecord = (innerRecord as RecordV1)
            rawRecord.sms?.let { TextPair(1, it.message, it.phoneNumber) }
        } else {
            val rawRecord = (innerRecord as RecordV2)
            rawRecord.sms?.let { TextPair(1, it.message, it.phoneNumber) }
        }
        var res: Sms? = null
        if (sms != null) {
            res = Sms(sms.first, sms.second)
        }
        res
    }

    // The TextPair holds the title first and the url second, and UrlBookmark receives them in that
    // order.
    val qrCodeUrl = run {
        val url = if (version == 0) run {
            val rawRecord = innerRecord as RecordV1
            rawRecord.url?.let { TextPair(it.title, it.url) }
        } else {
            val rawRecord = innerRecord as RecordV2
            rawRecord.url?.let { TextPair(it.title, it.url) }
        }
        var res: UrlBookmark? = null
        if (url != null) {
            res = UrlBookmark(url.first, url.second)
        }
        res
    }

    // The holder is named addr but carries the record's ssid, encryption code and password.
    val qrCodeWiFi = run {
        val addr = if (version == 0) run {
            val rawRecord = (innerRecord as RecordV1)
            rawRecord.wifi?.let { WifiConfig(it.ssid, it.encryptionType, it.password) }
        } else {
            val rawRecord = (innerRecord as RecordV2)
            rawRecord.wifi?.let { WifiConfig(it.ssid, it.encryptionType, it.password) }
        }
        var res: WiFi? = null
        if (addr != null) {
            // WiFi is built positionally with the password before the ssid, which is the reverse
            // of WifiConfig's argument order.
            res = WiFi(
                addr.password as String?,
                addr.ssid as String?,
                when (addr.encryptionType) {
                    // Encryption code 3 maps to WEP and 2 to WPA; 1, 0 and any other code map to
                    // OPEN.
                    3 -> WifiEncryptionType.WEP
                    2 -> WifiEncryptionType.WPA
                    else -> WifiEncryptionType.OPEN
                },
            )
        }
        res
    }

    // Sub-records that the source lacks stay null. imagePath and croppedImage come straight from
    // the caller, and either may be null.
    return Barcode(
        boundingBox = bb,
        cornerPoints = cp,
        rawBytes = rawBytes,
        rawValue = rawValue,
        displayValue = displayValue,
        format = format,
        type = type,
        calendarEvent = sdkCalendarEvent,
        contactInfo = sdkContactInfo,
        driverLicense = sdkDriverLicense,
        email = qrCodeEmail,
        geoPoint = qrCodeGeoPoint,
        phone = qrCodePhone,
        sms = qrCodeSms,
        url = qrCodeUrl,
        wifi = qrCodeWiFi,
        sepaPaymentInfo = null,
        swissQRPaymentInfo = null,
        medicationPlan = null,
        imagePath = filePath,
        croppedImage = bitmap,
        timestamp = System.currentTimeMillis(),
    )
}

/**
 * Copies all eight date-time fields, including the UTC flag and the raw string, into the
 * version-neutral holder that is later handed to CalendarConverter.
 */
private fun dateTime(it: DateTimeSource): CalendarDateTimeData {
    val dt: DateTimeSource = (it)
    val res = CalendarDateTimeData(
        dt.year,
        dt.month,
        dt.day,
        dt.hour,
        dt.minute,
        dt.second,
        dt.isUtc,
        dt.raw,
    )
    return res
}

/**
 * Same copy for DateTimeSourceV2. Kotlin picks this overload when start or end has that static
 * type.
 */
private fun dateTime(it: DateTimeSourceV2): CalendarDateTimeData {
    val dt: DateTimeSourceV2 = (it)
    val res = CalendarDateTimeData(
        dt.year,
        dt.month,
        dt.day,
        dt.hour,
        dt.minute,
        dt.second,
        dt.isUtc,
        dt.raw,
    )
    return res
}

/**
 * Converts a numeric format constant into the SDK’s [BarcodeFormat] enum.
 *
 * @return A [BarcodeFormat] matching the numeric constant, or
 *         [BarcodeFormat.UNKNOWN] if the constant isn’t recognized.
 */
fun toBarcodeFormat(code: Int) =
    when (code) {
        // Each known code is a distinct power of two. A combined value such as 3 (1 plus 2)
        // therefore matches no branch and yields UNKNOWN, and so does 0.
        1 -> BarcodeFormat.CODE_128
        2 -> BarcodeFormat.CODE_39
        4 -> BarcodeFormat.CODE_93
        8 -> BarcodeFormat.CODABAR
        16 -> BarcodeFormat.DATA_MATRIX
        32 -> BarcodeFormat.EAN_13
        64 -> BarcodeFormat.EAN_8
        128 -> BarcodeFormat.ITF
        256 -> BarcodeFormat.QR_CODE
        512 -> BarcodeFormat.UPC_A
        1024 -> BarcodeFormat.UPC_E
        2048 -> BarcodeFormat.PDF417
        4096 -> BarcodeFormat.AZTEC
        else -> BarcodeFormat.UNKNOWN
    }

/**
 * Returns copies of the given [Barcode] instances without their cropped images.
 * Null entries and entries without a format become null.
 */
fun copyBarcodes(originalList: List<Barcode?>): ArrayList<Barcode?> {
    // The list is presized to the input. The output holds one entry per input entry, in the same
    // order, so indexes line up between the two lists.
    val copiedList: java.util.ArrayList<Barcode?> = java.util.ArrayList(originalList.size)
    for (b in originalList) {
        val format = b?.format
        val copied =
            if (b == null || format == null) {
                null
            } else {
                // format is the local non-null value. Every other field is passed as the original
                // holds it, except croppedImage, which is set to null.
                Barcode(
                    b.boundingBox,
                    b.cornerPoints,
                    b.rawBytes,
                    b.rawValue,
                    b.displayValue,
                    format,
                    b.type,
                    b.calendarEvent,
                    b.contactInfo,
                    b.driverLicense,
                    b.email,
                    b.geoPoint,
                    b.phone,
                    b.sms,
                    b.url,
                    b.wifi,
                    b.sepaPaymentInfo,
                    b.swissQRPaymentInfo,
                    b.medicationPlan,
                    croppedImage = null,
                    imagePath = b.imagePath,
                    timestamp = b.timestamp,
                )
            }
        copiedList.add(copied)
    }

    return copiedList
}

/** Adds a detected barcode (and optional pre-cropped image and file path) to the provided list. */
@Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
fun addDetectedBarcode(
    result: MlKitBarcode,
    detectedBarcodes: ArrayList<Barcode?>,
    bitmap: Bitmap?,
    filePath: String?,
) {
    // Reads the same wrapper and version as buildBarcode: kind 0 takes valueType from RecordV1,
    // and any other kind takes it from RecordV2.
    val wrapper = result.wrapper as ScanResultWrapper
    val version = wrapper.kind
    val innerRecord = wrapper.source
    // valueType codes 1, 2, 4, 6, 8, 9, 10, 11 and 12 each select a BarcodeType and add exactly
    // one Barcode. Any other code, for example 3, 5 or 7, falls through to the text checks in
    // else.
    when ((if (version == 0) (innerRecord as RecordV1).valueType else (innerRecord as RecordV2).valueType)) {
        1 -> {
            val barcodeContactInfo = buildBarcode(result, BarcodeType.CONTACT_INFO, bitmap, filePath)
            detectedBarcodes.add(barcodeContactInfo)
        }

        2 -> {
            val barcodeEmail = buildBarcode(result, BarcodeType.EMAIL, bitmap, filePath)
            detectedBarcodes.add(barcodeEmail)
        }

        4 -> {
            val barcodePhone = buildBarcode(result, BarcodeType.PHONE, bitmap, filePath)
            detectedBarcodes.add(barcodePhone)
        }

        6 -> {
            val barcodeSms = buildBarcode(result, BarcodeType.SMS, bitmap, filePath)
            detectedBarcodes.add(barcodeSms)
        }

        8 -> {
            val barcodeUrl = buildBarcode(result, BarcodeType.URL, bitmap, filePath)
            detectedBarcodes.add(barcodeUrl)
        }

        9 -> {
            val barcodeWifi = buildBarcode(result, BarcodeType.WIFI, bitmap, filePath)
            detectedBarcodes.add(barcodeWifi)
        }

        10 -> {
            val barcodeGeo = buildBarcode(result, BarcodeType.GEO, bitmap, filePath)
            detectedBarcodes.add(barcodeGeo)
        }

        11 -> {
            val barcodeCalendarEvent = buildBarcode(result, BarcodeType.CALENDAR_EVENT, bitmap, filePath)
            detectedBarcodes.add(barcodeCalendarEvent)
        }

        12 -> {
            val barcodeDriversLicence = buildBarcode(result, BarcodeType.DRIVER_LICENSE, bitmap, filePath)
            detectedBarcodes.add(barcodeDriversLicence)
        }

        else -> {
            // Untyped payloads are classified by content in a fixed order: SEPA first, then Swiss
            // QR, then an XML medication plan, and UNKNOWN otherwise. A first line that contains
            // both markers is treated as SEPA.
            val rawValue = result.rawValue
            if (firstLineContains(rawValue, "BCD")) {
                val paymentInfo =
                    rawValue.toString().lines().let {
                        SepaPaymentInfo(
                            it.getOrElse(0) { "" },
                            it.getOrElse(1) { "" },
                            it.getOrElse(2) { "" },
                            it.getOrElse(3) { "" },
                            it.getOrElse(4) { "" },
                            it.getOrElse(5) { "" },
                            it.getOrElse(6) { "" },
                            it.getOrElse(7) { "" },
                            it.getOrElse(8) { "" },
                            it.getOrElse(9) { "" },
                            it.getOrElse(10) { "" },
                        )
                    }
                // Built directly rather than through buildBarcode, so no record sub-fields are
                // copied and only sepaPaymentInfo is set.
                val barcodeSepa = Barcode(
                    boundingBox = result.boundingBox,
                    cornerPoints = result.cornerPoints,
                    rawBytes = result.rawBytes,
                    rawValue = result.rawValue,
                    displayValue = result.displayValue,
                    format = toBarcodeFormat(result.format),
                    type = BarcodeType.SEPA,
                    calendarEvent = null,
                    contactInfo = null,
                    driverLicense = null,
                    email = null,
                    geoPoint = null,
                    phone = null,
                    sms = null,
                    url = null,
                    wifi = null,
                    sepaPaymentInfo = paymentInfo,
                    swissQRPaymentInfo = null,
                    medicationPlan = null,
                    croppedImage = bitmap,
                    imagePath = filePath,
                    timestamp = System.currentTimeMillis(),
                )
                detectedBarcodes.add(barcodeSepa)
            } else if (firstLineContains(rawValue, "SPC")) {
                // Lines at indexes 0 to 32 fill the 33 SwissQRPaymentInfo arguments by position.
                // Unlike in the SEPA case, missing lines stay null, and lines beyond index 32 are
                // dropped.
                val parts = rawValue.toString().lines()
                val paymentInfo =
                    SwissQRPaymentInfo(
                        parts.getOrNull(0),
                        parts.getOrNull(1),
                        parts.getOrNull(2),
                        parts.getOrNull(3),
                        parts.getOrNull(4),
                        parts.getOrNull(5),
                        parts.getOrNull(6),
                        parts.getOrNull(7),
                        parts.getOrNull(8),
                        parts.getOrNull(9),
                        parts.getOrNull(10),
                        parts.getOrNull(11),
                        parts.getOrNull(12),
                        parts.getOrNull(13),
                        parts.getOrNull(14),
                        parts.getOrNull(15),
                        parts.getOrNull(16),
                        parts.getOrNull(17),
                        parts.getOrNull(18),
                        parts.getOrNull(19),
                        parts.getOrNull(20),
                        parts.getOrNull(21),
                        parts.getOrNull(22),
                        parts.getOrNull(23),
                        parts.getOrNull(24),
                        parts.getOrNull(25),
                        parts.getOrNull(26),
                        parts.getOrNull(27),
                        parts.getOrNull(28),
                        parts.getOrNull(29),
                        parts.getOrNull(30),
                        parts.getOrNull(31),
                        parts.getOrNull(32),
                    )
                // Same envelope as the SEPA case, with only swissQRPaymentInfo set.
                val barcodeSwiss =
                    Barcode(
                        boundingBox = result.boundingBox,
                        cornerPoints = result.cornerPoints,
                        rawBytes = result.rawBytes,
                        rawValue = result.rawValue,
                        displayValue = result.displayValue,
                        format = toBarcodeFormat(result.format),
                        type = BarcodeType.SWISS_QR,
                        calendarEvent = null,
                        contactInfo = null,
                        driverLicense = null,
                        email = null,
                        geoPoint = null,
                        phone = null,
                        sms = null,
                        url = null,
                        wifi = null,
                        sepaPaymentInfo = null,
                        swissQRPaymentInfo = paymentInfo,
                        medicationPlan = null,
                        croppedImage = bitmap,
                        imagePath = filePath,
                        timestamp = System.currentTimeMillis(),
                    )
                detectedBarcodes.add(barcodeSwiss)
            } else {
                // Here displayValue, not rawValue, is tested and parsed. A null displayValue
                // becomes the text "null" and so fails the prefix check.
                val displayValue = result.displayValue.toString()
                // Only a payload starting with "<MP" is parsed. Parse errors surface as the
                // declared SAXException or IOException, and then nothing is added for this result.
                if (displayValue.startsWith("<MP")) {
                    val dbf = DocumentBuilderFactory.newInstance()
                    val db = dbf.newDocumentBuilder()
                    // Scanned XML is untrusted, so external entities resolve to empty input
                    db?.setEntityResolver { _, _ -> InputSource(StringReader("")) }
                    // The text is wrapped in a character reader, so the parser reads characters
                    // directly and does not decode bytes by an encoding declaration.
                    val isXml = InputSource(StringReader(displayValue))
                    val xmlContent = db?.parse(isXml)

                    // The header attributes come from the first MP element. If that element or an
                    // attribute is missing, the value is null.
                    val medicationPlan = xmlContent?.getElementsByTagName("MP")
                    val uVersionStandard = medicationPlan?.item(0)?.attributes?.getNamedItem("U")?.nodeValue
                    val aIssueDate = medicationPlan?.item(0)?.attributes?.getNamedItem("a")?.nodeValue
                    val zIssueTime = medicationPlan?.item(0)?.attributes?.getNamedItem("z")?.nodeValue
                    val vVersion = medicationPlan?.item(0)?.attributes?.getNamedItem("v")?.nodeValue
                    val pServiceIdentifier = medicationPlan?.item(0)?.attributes?.getNamedItem("p")?.nodeValue
                    val lRecipeType = medicationPlan?.item(0)?.attributes?.getNamedItem("l")?.nodeValue

                    // P and A must be present, because their casts to non-null Element throw when
                    // either tag is absent. O is cast to Element? and may be missing.
                    val pMedicationPlanPatient = xmlContent?.getElementsByTagName("P")?.item(0) as Element
                    val oContactInfo = xmlContent!!.getElementsByTagName("O")?.item(0) as Element?
                    val aMedicationPlanDoctor = xmlContent.getElementsByTagName("A")?.item(0) as Element
                    // This collects all S elements in the document, at any depth.
                    val sMedicationGroups = xmlContent.getElementsByTagName("S")

                    // getAttribute returns an empty string for a missing attribute, so none of
                    // these patient values is ever null.
                    val gFirstName = pMedicationPlanPatient.getAttribute("g")
                    val fLastName = pMedicationPlanPatient.getAttribute("f")
                    val tPlaceOfBirth = pMedicationPlanPatient.getAttribute("t")
                    val vCountryOfBirth = pMedicationPlanPatient.getAttribute("v")
                    val zStatus = pMedicationPlanPatient.getAttribute("z")
                    val egkHealthInsuranceNumber = pMedicationPlanPatient.getAttribute("egk")
                    val bBirthday = pMedicationPlanPatient.getAttribute("b")
                    val sKnownAllergies = pMedicationPlanPatient.getAttribute("s")

                    // With an O element, its address and insurance attributes extend the patient.
                    // Without it, the eight-argument constructor is used.
                    val patient = if (oContactInfo != null) {
                        val wAddressee = oContactInfo.getAttribute("w")
                        val hStreet = oContactInfo.getAttribute("h")
                        val cZipCode = oContactInfo.getAttribute("c")
                        val aiLocation = oContactInfo.getAttribute("ai")
                        // The two flags are written as "1" when set.
                        val bHasForeignInsurance = oContactInfo.getAttribute("b")
                        val pHasPrivateInsurance = oContactInfo.getAttribute("p")
                        val xInsuranceName = oContactInfo.getAttribute("x")

                        DEMedicationPlanPatient(
                            gFirstName,
                            fLastName,
                            tPlaceOfBirth,
                            vCountryOfBirth,
                            zStatus,
                            egkHealthInsuranceNumber,
                            bBirthday,
                            sKnownAllergies,
                            wAddressee,
                            hStreet,
                            cZipCode,
                            aiLocation,
                            bHasForeignInsurance == "1",
                            pHasPrivateInsurance == "1",
                            xInsuranceName,
                        )
                    } else {
                        DEMedicationPlanPatient(
                            gFirstName,
                            fLastName,
                            tPlaceOfBirth,
                            vCountryOfBirth,
                            zStatus,
                            egkHealthInsuranceNumber,
                            bBirthday,
                            sKnownAllergies,
                        )
                    }

                    // Doctor attributes, like patient attributes, are empty strings when absent.
                    val nDoctorName = aMedicationPlanDoctor.getAttribute("n")
                    val lanrDoctorID = aMedicationPlanDoctor.getAttribute("lanr")
                    val idfGlobalDoctorID = aMedicationPlanDoctor.getAttribute("idf")
                    val kikEntityID = aMedicationPlanDoctor.getAttribute("kik")
                    val sStreetName = aMedicationPlanDoctor.getAttribute("s")
                    val zLocation = aMedicationPlanDoctor.getAttribute("z")
                    val cZipCode = aMedicationPlanDoctor.getAttribute("c")
                    val pPhoneNumber = aMedicationPlanDoctor.getAttribute("p")
                    val eEmailAddress = aMedicationPlanDoctor.getAttribute("e")
                    val tPrescriptionDate = aMedicationPlanDoctor.getAttribute("t")
                    // Splitting on T, - and : turns a value shaped YYYY-MM-DDThh:mm:ss into six
                    // pieces: year, month, day, hour, minute and second.
                    val tStringArray =
                        tPrescriptionDate.split("T", "-", ":")
                    // The pieces go to CalendarDateTime in index order 2, 3, 4, 1, 5, 0. Any piece
                    // that is not a plain integer becomes null, for example a seconds piece such
                    // as "00Z". An absent attribute splits into one empty piece, so all six values
                    // are null. The UTC flag comes from a trailing Z, and the raw string is kept.
                    val timestamp =
                        CalendarDateTime(
                            tStringArray.getOrNull(2)?.toIntOrNull(),
                            tStringArray.getOrNull(3)?.toIntOrNull(),
                            tStringArray.getOrNull(4)?.toIntOrNull(),
                            tStringArray.getOrNull(1)?.toIntOrNull(),
                            tStringArray.getOrNull(5)?.toIntOrNull(),
                            tStringArray.getOrNull(0)?.toIntOrNull(),
                            tPrescriptionDate.endsWith("Z"),
                            tPrescriptionDate,
                        )
                    val doctor =
                        DEMedicationPlanDoctor(
                            nDoctorName,
                            lanrDoctorID,
                            idfGlobalDoctorID,
                            kikEntityID,
                            sStreetName,
                            zLocation,
                            cZipCode,
                            pPhoneNumber,
                            eEmailAddress,
                            timestamp,
                        )
                    // One group is built per S element, each holding its medications, notes and
                    // recipes.
                    val medicationGroups = mutableListOf<DEMedicationPlanMedicationGroup>()

                    // A null list gives zero iterations.
                    for (i in 0 until (sMedicationGroups?.length ?: 0)) {
                        val notes = mutableListOf<String>()

                        val prescriptions = mutableListOf<DEMedicationPlanMedication>()
                        val recipes = mutableListOf<DEMedicationPlanRecipe>()

                        // c and t are read through getNamedItem, which returns null for a missing
                        // attribute, so the elvis operator supplies empty strings.
                        val group = sMedicationGroups.item(i) as Element
                        val c = group.attributes?.getNamedItem("c")?.nodeValue ?: ""
                        val t = group.attributes?.getNamedItem("t")?.nodeValue ?: ""

                        // These lookups search all descendants of the group, not only its direct
                        // children.
                        val medications = group.getElementsByTagName("M")
                        val groupNotes = group.getElementsByTagName("X")
                        val groupRecipes = group.getElementsByTagName("R")

                        for (i1 in 0 until medications.length) {
                            val element1 = medications.item(i1) as Element
                            // Like the other attributes below, a missing attribute yields an empty
                            // string.
                            val mDrugCode = element1.getAttribute("p")
                            var wDrugName = element1.getAttribute("w")
                            val aActiveIngredient = element1.getAttribute("a")
                            var sQuantity = element1.getAttribute("s")
                            val fUniquePharmaceutical = element1.getAttribute("f")
                            val fdStandardUnits = element1.getAttribute("fd")
                            val mManufacturerInfo = element1.getAttribute("m")
                            val dDisbursementDate = element1.getAttribute("d")
                            val vIsMostReccentRecipe = element1.getAttribute("v")
                            val hLocalID = element1.getAttribute("h")
                            val tPrescriptionType = element1.getAttribute("t")
                            val duPrescriptionKind = element1.getAttribute("du")
                            val dudPrescriptionKindCode = element1.getAttribute("dud")
                            val iCodingSystem = element1.getAttribute("i")
                            val rPharmaceutical = element1.getAttribute("r")
                            val xNotice = element1.getAttribute("x")
                            // Nested "W" elements override the "w" and "s" attributes; the last one wins
                            val pList = element1.getElementsByTagName("W")
                            for (i in 0 until pList.length) {
                                val item1 = pList.item(i) as Element
                                wDrugName = item1.getAttribute("w")
                                sQuantity = item1.getAttribute("s")
                            }
                            prescriptions.add(
                                DEMedicationPlanMedication(
                                    mDrugCode,
                                    wDrugName,
                                    aActiveIngredient,
                                    sQuantity,
                                    fUniquePharmaceutical,
                                    fdStandardUnits,
                                    mManufacturerInfo,
                                    dDisbursementDate,
                                    vIsMostReccentRecipe,
                                    hLocalID,
                                    tPrescriptionType,
                                    duPrescriptionKind,
                                    dudPrescriptionKindCode,
                                    iCodingSystem,
                                    rPharmaceutical,
                                    xNotice,
                                ),
                            )
                        }
                        // Each X element adds its t attribute, or an empty string, so the number
                        // of notes equals the number of X elements.
                        for (i1 in 0 until groupNotes.length) {
                            val item1 = groupNotes.item(i1) as Element
                            val text = item1.attributes?.getNamedItem("t")?.nodeValue ?: ""
                            notes.add(text)
                        }
                        // Each R element yields one recipe built from its t and x attributes.
                        for (i1 in 0 until groupRecipes.length) {
                            val item1 = groupRecipes.item(i1) as Element
                            val typeR = item1.getAttribute("t")
                            val noticeR = item1.getAttribute("x")
                            recipes.add(
                                DEMedicationPlanRecipe(
                                    typeR,
                                    noticeR,
                                ),
                            )
                        }
                        // Arguments are positional: medications, then c, t, notes and recipes.
                        medicationGroups.add(
                            DEMedicationPlanMedicationGroup(
                                prescriptions,
                                c,
                                t,
                                notes,
                                recipes,
                            ),
                        )
                    }

                    // The MP header values may be null, while patient, doctor and medication
                    // groups are always set once parsing reaches this point.
                    val deMedicationPlan =
                        DEMedicationPlan(
                            uVersionStandard,
                            aIssueDate,
                            zIssueTime,
                            vVersion,
                            pServiceIdentifier,
                            lRecipeType,
                            patient,
                            doctor,
                            medicationGroups,
                        )
                    // Same envelope as the payment cases, with only medicationPlan set.
                    val barcodeDEMedicationPlan =
                        Barcode(
                            boundingBox = result.boundingBox,
                            cornerPoints = result.cornerPoints,
                            rawBytes = result.rawBytes,
                            rawValue = result.rawValue,
                            displayValue = result.displayValue,
                            format = toBarcodeFormat(result.format),
                            type = BarcodeType.DE_MEDICATION_PLAN,
                            calendarEvent = null,
                            contactInfo = null,
                            driverLicense = null,
                            email = null,
                            geoPoint = null,
                            phone = null,
                            sms = null,
                            url = null,
                            wifi = null,
                            sepaPaymentInfo = null,
                            swissQRPaymentInfo = null,
                            medicationPlan = deMedicationPlan,
                            croppedImage = bitmap,
                            imagePath = filePath,
                            timestamp = System.currentTimeMillis(),
                        )

                    val medicationGroups1 = barcodeDEMedicationPlan.medicationPlan?.medicationGroups
                    medicationGroups1?.map { }
                    detectedBarcodes.add(barcodeDEMedicationPlan)
                } else {
                    // A payload that matches none of the checks above still produces a Barcode,
                    // typed UNKNOWN, carrying whatever sub-records buildBarcode finds in the
                    // record.
                    val barcodeUnknown = buildBarcode(result, BarcodeType.UNKNOWN, bitmap, filePath)
                    detectedBarcodes.add(barcodeUnknown)
                }
            }
        }
    }
}

/**
 * Returns true when the text before the first \n contains target anywhere, not only at the start;
 * a null source returns false. For example, "BCD\n001" and "xBCD\n001" both match "BCD". A
 * trailing \r from \r\n line endings stays on the first line but does not change the containment
 * check.
 */
fun firstLineContains(
    source: String?,
    target: String,
): Boolean {
    val parts = source?.split("\n")
    return !(
        parts == null ||
            parts.isEmpty() ||
            !parts[0].contains(target)
    )
}
