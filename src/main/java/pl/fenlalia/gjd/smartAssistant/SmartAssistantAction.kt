/*
 * Declares four constants, URL, CALL, RSOS and STATUS, with no behaviour.
 */
package pl.fenlalia.gjd.smartAssistant

enum class SmartAssistantAction {
    URL, CALL, RSOS, STATUS
}
