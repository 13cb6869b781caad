package scanmodel

/** An email as detected; type 0 unknown, 1 work, 2 home. */
class EmailAddress(val address: String?, val subject: String?, val body: String?, val type: Int)
