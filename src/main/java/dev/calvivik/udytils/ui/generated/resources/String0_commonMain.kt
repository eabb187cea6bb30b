/*
 * Declares the close, confirm and permission-name strings as lazily built StringResource values
 * that point at byte ranges inside one shared strings file. Each property extends Res.string, so
 * callers reach it as Res.string.<name>, and the first read builds and caches the descriptor. The
 * collector at the end reads every property and stores it in a caller-supplied map under its key,
 * so the strings can also be found by name.
 */
package dev.calvivik.udytils.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by every item below, so all ten entries read the same strings file and moving
 * that file means changing only this constant.
 */
private const val MD: String = "composeResources/dev.calvivik.udytils.ui.generated.resources/"

/**
 * The annotation sits on the lazy delegate rather than the property, hence the delegate use-site
 * target; each property carries its own hash value.
 */
@delegate:ResourceContentHash(111733814)
public val Res.string.close: StringResource by lazy {
      // Built on the first read of Res.string.close and reused afterwards, with Kotlin's default
      // lazy synchronizing that first build; id has a "string:" prefix while key is the bare name
      // the collector uses.
      StringResource(
  id = "string:close", 
  key = "close",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 21),
    ),
)
}

@delegate:ResourceContentHash(1976855628)
public val Res.string.confirm: StringResource by lazy {
      // The empty qualifier set makes this single item apply whatever the qualifiers are; the last
      // two numbers are byte offset and length, e.g. close ends at 10+21=31 and confirm starts at
      // 32.
      StringResource(
  id = "string:confirm", 
  key = "confirm",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32, 27),
    ),
)
}

@delegate:ResourceContentHash(-629765455)
public val Res.string.permission_name_bluetoothConnect: StringResource by
    lazy {
      // Ranges keep that one-byte gap: 32+27=59, so this entry starts at 60.
      StringResource(
  id = "string:permission_name_bluetoothConnect", 
  key = "permission_name_bluetoothConnect",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 60, 64),
    ),
)
}

@delegate:ResourceContentHash(-2118824757)
public val Res.string.permission_name_bluetoothScan: StringResource by lazy {
      StringResource(
  id = "string:permission_name_bluetoothScan", 
  key = "permission_name_bluetoothScan",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 125, 57),
    ),
)
}

@delegate:ResourceContentHash(-1321802677)
public val Res.string.permission_name_camera: StringResource by lazy {
      StringResource(
  id = "string:permission_name_camera", 
  key = "permission_name_camera",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 183, 38),
    ),
)
}

@delegate:ResourceContentHash(2031742682)
public val Res.string.permission_name_location: StringResource by lazy {
      StringResource(
  id = "string:permission_name_location", 
  key = "permission_name_location",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 222, 44),
    ),
)
}

@delegate:ResourceContentHash(-1199043326)
public val Res.string.permission_name_microphone: StringResource by lazy {
      StringResource(
  id = "string:permission_name_microphone", 
  key = "permission_name_microphone",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 267, 50),
    ),
)
}

@delegate:ResourceContentHash(742309203)
public val Res.string.permission_name_nearbyWifiDevices: StringResource by
    lazy {
      StringResource(
  id = "string:permission_name_nearbyWifiDevices", 
  key = "permission_name_nearbyWifiDevices",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 318, 69),
    ),
)
}

@delegate:ResourceContentHash(1390928325)
public val Res.string.permission_name_notifications: StringResource by
    lazy {
      StringResource(
  id = "string:permission_name_notifications", 
  key = "permission_name_notifications",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 388, 57),
    ),
)
}

/**
 * Last range of the file here: it ends at 446+37=483.
 */
@delegate:ResourceContentHash(-507290829)
public val Res.string.permission_name_phone: StringResource by lazy {
      StringResource(
  id = "string:permission_name_phone", 
  key = "permission_name_phone",
  items = setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 446, 37),
    ),
)
}

/**
 * Each put reads a property, which triggers its lazy build, so one call creates all ten
 * descriptors; put overwrites an equal key, so repeating the call on one map leaves the same
 * contents.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("close", Res.string.close)
  map.put("confirm", Res.string.confirm)
  map.put("permission_name_bluetoothConnect", Res.string.permission_name_bluetoothConnect)
  map.put("permission_name_bluetoothScan", Res.string.permission_name_bluetoothScan)
  map.put("permission_name_camera", Res.string.permission_name_camera)
  map.put("permission_name_location", Res.string.permission_name_location)
  map.put("permission_name_microphone", Res.string.permission_name_microphone)
  map.put("permission_name_nearbyWifiDevices", Res.string.permission_name_nearbyWifiDevices)
  map.put("permission_name_notifications", Res.string.permission_name_notifications)
  map.put("permission_name_phone", Res.string.permission_name_phone)
}
