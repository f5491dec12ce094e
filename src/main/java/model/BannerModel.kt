package model

/** The banner the keyboard shows above the suggestions (AliceBannerController.bannerModel): a tap opens [url]. */
data class BannerModel(@JvmField val url: String)
