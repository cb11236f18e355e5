package pl.fenlalia.gjd.addNewDevice.viewModel

/** The model's own tutorial video; the tree holds no model's video, so [defaultUrl]. */
fun String.mapToYoutubeLongVideoUrl(defaultUrl: String): String = defaultUrl

/** The model's tutorial playlist id; the tree holds no model's playlist, so none (""). */
fun String.mapToYoutubePlayListId(): String = ""

/** The video id of a long ("watch?v=ID") or short ("youtu.be/ID") URL: its v parameter, else its last path part. */
fun String.mapToShortVideoId(): String =
    substringAfter("v=", substringAfterLast('/')).substringBefore('&').substringBefore('?')
