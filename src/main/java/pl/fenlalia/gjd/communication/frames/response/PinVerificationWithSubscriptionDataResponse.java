/*
 * Gson-mapped result of a PIN check bundled with data for choosing a subscription: a verification
 * outcome, a subscription table and several display texts. The table nests a list of
 * subscriptions, each with a key, texts, a default-selection flag and a string map of row values,
 * and a list of row definitions that each carry a key, label, type and index. Row definitions
 * compare by rowIndex, so sorting them orders rows by that index.
 */
package pl.fenlalia.gjd.communication.frames.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class PinVerificationWithSubscriptionDataResponse extends AbstractResponse {


    /**
     * Gson fills this by matching the JSON string to a constant name; an absent key leaves it
     * null.
     */
    @SerializedName("pinVerificationResult")
    private PinVerificationResult pinVerificationResult;
    /**
     * Starts as an empty table, so a payload without this key still yields a non-null table from
     * the getter.
     */
    @SerializedName("subscriptionTable")
    private SubscriptionsJsonResponse subscriptionTable = new SubscriptionsJsonResponse();
    @SerializedName("orderButtonText")
    private String orderButtonText;
    @SerializedName("regulationAcceptanceText")
    private String regulationAcceptanceText;
    @SerializedName("earlyAccessText")
    private String earlyAccessText;
    @SerializedName("switchSubscriptionText")
    private String switchSubscriptionText;
    @SerializedName("paymentObligationSubtext")
    private String paymentObligationSubtext;
    /**
     * Defaults to true, so a payload without the skip key reads as skip.
     */
    @SerializedName("skip")
    private boolean skip = true;

    public final String getEarlyAccessText() {
        return this.earlyAccessText;
    }

    public final String getOrderButtonText() {
        return this.orderButtonText;
    }

    public final String getPaymentObligationSubtext() {
        return this.paymentObligationSubtext;
    }

    public final PinVerificationResult getPinVerificationResult() {
        return this.pinVerificationResult;
    }

    public final String getRegulationAcceptanceText() {
        return this.regulationAcceptanceText;
    }

    public final SubscriptionsJsonResponse getSubscriptionTable() {
        return this.subscriptionTable;
    }

    public final String getSwitchSubscriptionText() {
        return this.switchSubscriptionText;
    }

    public final boolean isSkip() {
        return this.skip;
    }

    /**
     * Constant names must match the incoming pinVerificationResult strings exactly.
     */
    public enum PinVerificationResult {
        FAIL_WRONG_PIN,
        OK,
        FAIL_PIN_NOT_ACTIVE,
    }

    /**
     * The offered subscriptions and the row definitions, plus a global advert text that has no
     * getter.
     */
    public static class SubscriptionsJsonResponse implements Serializable {


        @SerializedName("subscriptions")
        private List<SubscriptionJson> subscriptions;
        @SerializedName("rowDefinitions")
        private List<RowDefinitionJson> rowDefinitions;
        @SerializedName("globalAdvertText")
        private String globalAdvertText;

        /**
         * Returns the field itself, null when the key was missing; the raw List type means callers
         * must cast elements to RowDefinitionJson.
         */
        public final List getRowDefinitions() {
            return this.rowDefinitions;
        }

        public final List getSubscriptions() {
            return this.subscriptions;
        }

        /**
         * One offered subscription: its key, header, advert and agreement texts, a
         * default-selection flag and a string-to-string map of row values.
         */
        public static class SubscriptionJson implements Serializable {


            /**
             * Boxed Boolean, so an absent key stays null rather than false and callers face three
             * states.
             */
            @SerializedName("selectedByDefault")
            private Boolean selectedByDefault;
            @SerializedName("subscriptionKey")
            private String subscriptionKey;
            @SerializedName("agreementText")
            private String agreementText;
            @SerializedName("rowValues")
            private HashMap<String, String> rowValues;
            @SerializedName("headerText")
            private String headerText;
            @SerializedName("advertText")
            private String advertText;

            /**
             * Builds an entry in code; rowValues and selectedByDefault stay null.
             */
            public SubscriptionJson(String subscriptionKey, String agreementText, String headerText, String advertText) {
                this.subscriptionKey = subscriptionKey;
                this.agreementText = agreementText;
                this.headerText = headerText;
                this.advertText = advertText;
            }

            /**
             * No-arg constructor that Gson can use to create the instance before filling fields
             * from JSON.
             */
            public SubscriptionJson() {
            }

            public final String getAdvertText() {
                return this.advertText;
            }

            public final String getAgreementText() {
                return this.agreementText;
            }

            public final String getHeaderText() {
                return this.headerText;
            }

            public final HashMap getRowValues() {
                return this.rowValues;
            }

            public final Boolean getSelectedByDefault() {
                return this.selectedByDefault;
            }

            public final String getSubscriptionKey() {
                return this.subscriptionKey;
            }
        }

        /**
         * Describes one table row; it implements raw Comparable, so compareTo takes Object and
         * casts it.
         */
        public static class RowDefinitionJson implements Serializable, Comparable {


            @SerializedName("rowType")
            private String rowType;
            @SerializedName("rowIndex")
            private Integer rowIndex;
            @SerializedName("rowKey")
            private String rowKey;
            @SerializedName("rowLabel")
            private String rowLabel;

            @Override
            public final int compareTo(Object other) {
                // Orders by ascending rowIndex: indexes 3 and 1 give 2, so the second sorts first.
                // A null rowIndex on either side throws NullPointerException, and a
                // non-RowDefinitionJson argument throws ClassCastException.
                return rowIndex.intValue() - ((RowDefinitionJson) other).rowIndex.intValue();
            }

            public final String getRowKey() {
                return this.rowKey;
            }

            public final String getRowLabel() {
                return this.rowLabel;
            }

            public final String getRowType() {
                return this.rowType;
            }
        }
    }
}
