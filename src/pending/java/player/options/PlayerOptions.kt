package player.options

import org.json.JSONObject

/**
 * Mapping playerOptions
 */
class PlayerOptions private constructor(val playerOptions: JSONObject) {

    /**
     * Return the options as string
     *
     * @return option string
     */
    override fun toString(): String = playerOptions.toString()

    companion object {

        // Built once with only controls set to 1; the constructor is private to this class.
        val DEFAULT: PlayerOptions = let {
            val builder = PlayerOptionsBuilder()
            builder.add(1, "controls")
            PlayerOptions(builder.json)
        }
    }
}
