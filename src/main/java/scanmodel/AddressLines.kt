package scanmodel

/** A postal address as detected; type 0 unknown, 1 work, 2 home. */
class AddressLines(val type: Int, val addressLines: Array<String>)
