package addnewdevice.state

/**
 * An event the add-device steps show as a message.
 */
interface LocationRunningInfoProvider
