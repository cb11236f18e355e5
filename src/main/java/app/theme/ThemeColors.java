package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Material color roles for Compose themes, kept as constants: one shared group for error,
 * background, surface and outline roles, then seven accent families (blue, purple, green, black,
 * pink, gold and olive) with the same thirteen roles each. Every value is made once at class load
 * by ColorKt.Color from a packed ARGB literal and stored as the long that Compose's Color value
 * class wraps, so these fields can be passed where a Color is expected.
 */
public abstract class ThemeColors {
    /**
     * Each fill is paired with an on- color for content drawn over it: onError goes with error,
     * and onErrorContainer with errorContainer. No family defines its own error roles.
     */
    public static final long error = ColorKt.Color(4294920258L);
    public static final long errorContainer = ColorKt.Color(4294961113L);
    public static final long onError = ColorKt.Color(4294967295L);
    public static final long onErrorContainer = ColorKt.Color(4282449922L);
    /**
     * Background and surface follow the same fill and on- pairing; surfaceVariant and
     * onSurfaceVariant are separate literals, not values computed from surface.
     */
    public static final long background = ColorKt.Color(4294704383L);
    public static final long onBackground = ColorKt.Color(4280295718L);
    public static final long surface = ColorKt.Color(4294441212L);
    public static final long onSurface = ColorKt.Color(4280032031L);
    public static final long surfaceVariant = ColorKt.Color(4292535544L);
    public static final long onSurfaceVariant = ColorKt.Color(4282929251L);
    /**
     * outline and outlineVariant have no on- partner.
     */
    public static final long outline = ColorKt.Color(4286352040L);
    public static final long outlineVariant = ColorKt.Color(4291615221L);
    /**
     * Each family lists its roles in the same order: Primary, Highlight, OnPrimary,
     * PrimaryContainer, OnPrimaryContainer, then the Secondary and Tertiary groups of four each. A
     * new family should define all thirteen so every family offers the same set.
     */
    public static final long bluePrimary = ColorKt.Color(4281558783L);
    /**
     * Highlight literals have no L suffix, so they go through the int overload of ColorKt.Color;
     * every other entry uses the long overload. Both overloads return the same long
     * representation.
     */
    public static final long blueHighlight = ColorKt.Color(859006719);
    /**
     * Every OnPrimary, OnSecondary and OnTertiary in all seven families uses the same literal as
     * onError. Each field holds its own copy, so editing one changes none of the others.
     */
    public static final long blueOnPrimary = ColorKt.Color(4294967295L);
    public static final long bluePrimaryContainer = ColorKt.Color(4292273407L);
    public static final long blueOnPrimaryContainer = ColorKt.Color(4278786682L);
    /**
     * blueSecondary shares its literal with purpleSecondary, pinkSecondary, goldSecondary and
     * greenTertiary.
     */
    public static final long blueSecondary = ColorKt.Color(4279800063L);
    public static final long blueOnSecondary = ColorKt.Color(4294967295L);
    /**
     * This container pair reappears as greenTertiaryContainer and greenOnTertiaryContainer.
     */
    public static final long blueSecondaryContainer = ColorKt.Color(4291883775L);
    public static final long blueOnSecondaryContainer = ColorKt.Color(4278462842L);
    /**
     * Blue's tertiary group of four is repeated unchanged in purple, pink and gold.
     */
    public static final long blueTertiary = ColorKt.Color(4278233941L);
    public static final long blueOnTertiary = ColorKt.Color(4294967295L);
    public static final long blueTertiaryContainer = ColorKt.Color(4291361485L);
    public static final long blueOnTertiaryContainer = ColorKt.Color(4278211145L);
    public static final long purplePrimary = ColorKt.Color(4284230549L);
    public static final long purpleHighlight = ColorKt.Color(861678485);
    public static final long purpleOnPrimary = ColorKt.Color(4294967295L);
    public static final long purplePrimaryContainer = ColorKt.Color(4291138815L);
    public static final long purpleOnPrimaryContainer = ColorKt.Color(4280289341L);
    public static final long purpleSecondary = ColorKt.Color(4279800063L);
    public static final long purpleOnSecondary = ColorKt.Color(4294967295L);
    /**
     * Purple, green, pink and gold all use this same secondary container pair.
     */
    public static final long purpleSecondaryContainer = ColorKt.Color(4286239231L);
    public static final long purpleOnSecondaryContainer = ColorKt.Color(4278197033L);
    public static final long purpleTertiary = ColorKt.Color(4278233941L);
    public static final long purpleOnTertiary = ColorKt.Color(4294967295L);
    public static final long purpleTertiaryContainer = ColorKt.Color(4291361485L);
    public static final long purpleOnTertiaryContainer = ColorKt.Color(4278211145L);
    /**
     * Green has its own primary group and secondary fill, but it borrows its secondary container
     * pair from purple and its tertiary container pair from blue's secondary container pair.
     */
    public static final long greenPrimary = ColorKt.Color(4278235746L);
    public static final long greenHighlight = ColorKt.Color(855683682);
    public static final long greenOnPrimary = ColorKt.Color(4294967295L);
    public static final long greenPrimaryContainer = ColorKt.Color(4287889359L);
    public static final long greenOnPrimaryContainer = ColorKt.Color(4278212657L);
    public static final long greenSecondary = ColorKt.Color(4278202699L);
    public static final long greenOnSecondary = ColorKt.Color(4294967295L);
    public static final long greenSecondaryContainer = ColorKt.Color(4286239231L);
    public static final long greenOnSecondaryContainer = ColorKt.Color(4278197033L);
    public static final long greenTertiary = ColorKt.Color(4279800063L);
    public static final long greenOnTertiary = ColorKt.Color(4294967295L);
    public static final long greenTertiaryContainer = ColorKt.Color(4291883775L);
    public static final long greenOnTertiaryContainer = ColorKt.Color(4278462842L);
    /**
     * Black and olive define their own secondary and tertiary groups instead of reusing literals
     * from another family.
     */
    public static final long blackPrimary = ColorKt.Color(4278190080L);
    public static final long blackHighlight = ColorKt.Color(872380672);
    public static final long blackOnPrimary = ColorKt.Color(4294967295L);
    public static final long blackPrimaryContainer = ColorKt.Color(4292994017L);
    public static final long blackOnPrimaryContainer = ColorKt.Color(4279835932L);
    public static final long blackSecondary = ColorKt.Color(4294932736L);
    public static final long blackOnSecondary = ColorKt.Color(4294967295L);
    public static final long blackSecondaryContainer = ColorKt.Color(4294960074L);
    public static final long blackOnSecondaryContainer = ColorKt.Color(4287447808L);
    public static final long blackTertiary = ColorKt.Color(4285618505L);
    public static final long blackOnTertiary = ColorKt.Color(4294967295L);
    public static final long blackTertiaryContainer = ColorKt.Color(4294565067L);
    public static final long blackOnTertiaryContainer = ColorKt.Color(4280817419L);
    public static final long pinkPrimary = ColorKt.Color(4293591179L);
    public static final long pinkHighlight = ColorKt.Color(871039115);
    public static final long pinkOnPrimary = ColorKt.Color(4294967295L);
    public static final long pinkPrimaryContainer = ColorKt.Color(4294952936L);
    public static final long pinkOnPrimaryContainer = ColorKt.Color(4282318885L);
    public static final long pinkSecondary = ColorKt.Color(4279800063L);
    public static final long pinkOnSecondary = ColorKt.Color(4294967295L);
    public static final long pinkSecondaryContainer = ColorKt.Color(4286239231L);
    public static final long pinkOnSecondaryContainer = ColorKt.Color(4278197033L);
    public static final long pinkTertiary = ColorKt.Color(4278233941L);
    public static final long pinkOnTertiary = ColorKt.Color(4294967295L);
    public static final long pinkTertiaryContainer = ColorKt.Color(4291361485L);
    public static final long pinkOnTertiaryContainer = ColorKt.Color(4278211145L);
    public static final long goldPrimary = ColorKt.Color(4291402582L);
    public static final long goldHighlight = ColorKt.Color(868850518);
    public static final long goldOnPrimary = ColorKt.Color(4294967295L);
    public static final long goldPrimaryContainer = ColorKt.Color(4294963417L);
    public static final long goldOnPrimaryContainer = ColorKt.Color(4283118350L);
    public static final long goldSecondary = ColorKt.Color(4279800063L);
    public static final long goldOnSecondary = ColorKt.Color(4294967295L);
    public static final long goldSecondaryContainer = ColorKt.Color(4286239231L);
    public static final long goldOnSecondaryContainer = ColorKt.Color(4278197033L);
    public static final long goldTertiary = ColorKt.Color(4278233941L);
    public static final long goldOnTertiary = ColorKt.Color(4294967295L);
    public static final long goldTertiaryContainer = ColorKt.Color(4291361485L);
    public static final long goldOnTertiaryContainer = ColorKt.Color(4278211145L);
    public static final long olivePrimary = ColorKt.Color(4281297920L);
    public static final long oliveHighlight = ColorKt.Color(858745856);
    public static final long oliveOnPrimary = ColorKt.Color(4294967295L);
    public static final long olivePrimaryContainer = ColorKt.Color(4288870762L);
    public static final long oliveOnPrimaryContainer = ColorKt.Color(4278853888L);
    public static final long oliveSecondary = ColorKt.Color(4282280217L);
    public static final long oliveOnSecondary = ColorKt.Color(4294967295L);
    public static final long oliveSecondaryContainer = ColorKt.Color(4290704017L);
    public static final long oliveOnSecondaryContainer = ColorKt.Color(4278984704L);
    public static final long oliveTertiary = ColorKt.Color(4278218268L);
    public static final long oliveOnTertiary = ColorKt.Color(4294967295L);
    public static final long oliveTertiaryContainer = ColorKt.Color(4287953296L);
    public static final long oliveOnTertiaryContainer = ColorKt.Color(4278198788L);
}
