/*
 * Builds five lookup tables once, when the class loads, and after that they are only read. Each
 * table is indexed by an enum constant's ordinal and holds a small case number starting at 1, so
 * other code can branch on these enums through a fixed integer. A slot left at 0 means that
 * constant has no mapped case. Each assignment is guarded separately, so a constant missing from
 * its enum at run time skips only its own slot.
 */
package app.login.model;

import pl.fenlalia.androidutils.enums.OperatorEnum;
import pl.fenlalia.gjd.authorization.api.Action;
import pl.fenlalia.gjd.authorization.api.RequiredGsm;
import pl.fenlalia.gjd.authorization.api.VerificationResultStatus;
import pl.fenlalia.gjd.login.usecase.WifiState;

/**
 * Lookup tables mapping enum ordinals to switch case indices.
 */
public abstract class LoginSwitchMaps {
   /**
    * Each array has one slot per constant of its enum and is read as table[value.ordinal()].
    * Mapped constants give 1..n and all others give 0.
    */
   public static final int[] $SwitchMap$pl$locon$gjd$authorization$api$RequiredGsm;
   public static final int[] $SwitchMap$pl$locon$gjd$login$usecase$WifiState;
   public static final int[] $SwitchMap$pl$locon$gjd$authorization$api$Action;
   public static final int[] $SwitchMap$pl$locon$androidutils$enums$OperatorEnum;
   public static final int[] $SwitchMap$pl$locon$gjd$authorization$api$VerificationResultStatus;

   static {
      // Sizing from values() makes every ordinal of the enum fit, including constants that are not
      // listed below.
      int[] requiredGsmMap = new int[RequiredGsm.values().length];
      try {
         // NoSuchFieldError is raised when the enum has no such constant. Catching it leaves this
         // slot at 0 and lets the remaining entries load.
         requiredGsmMap[RequiredGsm.GSM_REQUIRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         requiredGsmMap[RequiredGsm.GSM_PREFERRED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         requiredGsmMap[RequiredGsm.GSM_IRRELEVANT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // Assigned once filled. For example, GSM_PREFERRED reads back as 2, and any unlisted
      // constant reads as 0.
      $SwitchMap$pl$locon$gjd$authorization$api$RequiredGsm = requiredGsmMap;
      int[] wifiStateMap = new int[WifiState.values().length];
      try {
         wifiStateMap[WifiState.ENABLED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         wifiStateMap[WifiState.DISABLED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         wifiStateMap[WifiState.FORCE_SETTINGS_DIALOG.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$pl$locon$gjd$login$usecase$WifiState = wifiStateMap;
      int[] actionMap = new int[Action.values().length];
      try {
         // The numbers 1..7 follow the order of these assignments, not the enum's own ordinals. If
         // LOGIN had ordinal 4, slot 4 would still hold 1.
         actionMap[Action.LOGIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[Action.LOGIN_AND_ACTIVATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[Action.REGISTRATION.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[Action.CHECK_NUMBER_PLAY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[Action.CHECK_NUMBER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[Action.CHECK_NUMBER_VIRGIN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         actionMap[Action.LOGIN_WITH_PASSWORD.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$pl$locon$gjd$authorization$api$Action = actionMap;
      int[] operatorMap = new int[OperatorEnum.values().length];
      try {
         // Five operators are mapped, and any other OperatorEnum constant keeps 0.
         operatorMap[OperatorEnum.PLAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         operatorMap[OperatorEnum.NJU.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         operatorMap[OperatorEnum.ORANGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         operatorMap[OperatorEnum.PLUS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         operatorMap[OperatorEnum.T_MOBILE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$pl$locon$androidutils$enums$OperatorEnum = operatorMap;
      int[] verificationStatusMap = new int[VerificationResultStatus.values().length];
      try {
         // Only OK and NOK are mapped, to 1 and 2, so any further status reads as 0.
         verificationStatusMap[VerificationResultStatus.OK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         verificationStatusMap[VerificationResultStatus.NOK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$pl$locon$gjd$authorization$api$VerificationResultStatus = verificationStatusMap;
   }
}
