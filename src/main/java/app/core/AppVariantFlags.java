/*
 * Computes a set of feature flags for the current app variant once, in the constructor, from a
 * VariantFeatures instance and AppVariantChecks. Every field is final, so the flags cannot change
 * after construction.
 */
package app.core;

import pl.fenlalia.gjd.utils.AppVariants;

public final class AppVariantFlags {
   /**
    * The features passed to the constructor, kept unchanged and returned by getVariantFeatures.
    */
   public final VariantFeatures service;
   public final boolean showBanner;
   public final boolean showTimer;
   public final boolean showUpsell;
   public final boolean supportsSosBand;
   /** The main map drawer's items; on in every variant. */
   public final boolean addLocalizableEnabled = true;
   public final boolean shopEnabled = true;
   public final boolean settingsEnabled = true;
   public final boolean feedbackEnabled = true;

   /** The drawer reads the features back through its flags. */
   public VariantFeatures getVariantFeatures() {
      return service;
   }

   public AppVariantFlags(VariantFeatures features) {
      this.service = features;
      boolean supported;
      // Pet or senior variants support the SOS band outright; otherwise support depends on whether
      // isPlusFlavour accepts ORANGE_SOS_BAND.
      if (AppVariantChecks.INSTANCE.getPetEnabled() || AppVariantChecks.INSTANCE.getSeniorEnabled()) {
         supported = true;
      } else {
         AppVariants[] variants = new AppVariants[]{AppVariants.ORANGE_SOS_BAND};
         supported = VariantFeatures.Companion.isPlusFlavour(variants);
      }

      this.supportsSosBand = supported;
      // Upsell, banner and timer are on regardless of variant.
      this.showUpsell = true;
      this.showBanner = true;
      this.showTimer = true;
   }
}
