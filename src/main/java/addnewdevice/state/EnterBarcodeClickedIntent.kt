package addnewdevice.state

/**
 * The user chose to type the IMEI.
 */
object EnterBarcodeClickedIntent : TrackerCheckIntent
