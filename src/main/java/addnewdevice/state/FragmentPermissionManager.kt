package addnewdevice.state

/**
 * A view state of the device data steps.
 */
interface FragmentPermissionManager
