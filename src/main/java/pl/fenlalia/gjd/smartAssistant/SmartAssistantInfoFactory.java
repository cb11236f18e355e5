/*
 * Singleton factory whose static method builds a preset SmartAssistantData that carries one CALL
 * action and one URL action, each with its own label and target.
 */
package pl.fenlalia.gjd.smartAssistant;

public final class SmartAssistantInfoFactory {
    public static final SmartAssistantInfoFactory instance;

    static {
        SmartAssistantInfoFactory factory = new SmartAssistantInfoFactory();
        instance = factory;
    }

    private SmartAssistantInfoFactory() {
    }

    public static SmartAssistantData createDefaultInfo() {
        // Builds a new object on every call, and the third argument is passed as null.
        return new SmartAssistantData("https://www.childlocator.example/lp/ia/location/", "Informacja", null, "Zadzwoń do nas", SmartAssistantAction.CALL, "+48123456789", "Dowiedz się więcej", SmartAssistantAction.URL, "https://company.example/kontakt/");
    }
}
