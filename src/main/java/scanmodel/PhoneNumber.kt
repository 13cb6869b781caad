package scanmodel

/** A phone number as detected; type 0 unknown, 1 work, 2 home, 3 fax, 4 mobile. */
class PhoneNumber(val number: String?, val type: Int)
