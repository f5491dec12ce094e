package g

import androidx.activity.result.contract.ActivityResultContracts

/** The photo picker's media types (ActivityResultContracts.PickVisualMedia) under the shrunk names their callers use. */
typealias e_2 = ActivityResultContracts.PickVisualMedia.VisualMediaType

/** Images only. */
typealias d_2 = ActivityResultContracts.PickVisualMedia.ImageOnly

/** Images and videos. */
typealias c_2 = ActivityResultContracts.PickVisualMedia.ImageAndVideo
