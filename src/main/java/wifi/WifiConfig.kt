package wifi

/** A Wi-Fi network as detected; encryptionType 1 open, 2 WPA, 3 WEP. */
class WifiConfig(val ssid: String?, val encryptionType: Int, val password: String?)
