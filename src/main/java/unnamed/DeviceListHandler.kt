package unnamed

/** What the devices list asks of its screen: to load the list again (e). */
interface DeviceListHandler : gy4
