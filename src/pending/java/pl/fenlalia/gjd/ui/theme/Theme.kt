/*
 * Builds seven light Material color schemes and, in AppTheme, picks one of them plus a shape set
 * for the current operator, then runs the caller's content inside MaterialTheme. Each scheme takes
 * its primary, secondary and tertiary families and inverse primary from its own ThemeColors set,
 * while background, surface, error and outline roles are the same in all seven. AppTheme gets the
 * injected Printable as an OperatorManager and wraps everything in the CustomStyles built from
 * that manager's resolved theme style. Inside that scope, the style for the current operator and
 * the application's alternateStyle flag is turned into a number through StyleMapping.switchMap,
 * and that number selects both the colors and the shapes.
 */
package pl.fenlalia.gjd.ui.theme

import Ka.CustomStyles
import app.core.Printable
import app.model2.OperatorManager
import app.theme.ThemeColors
import app.theme.ThemeShapes
import app.theme2.StyleMapping
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import org.koin.compose.koinInject
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.ui.theme.styles.ProvideCustomStyles

/**
 * Fallback scheme, used whenever switchMap yields any value other than 1 to 6. Color roles not
 * passed here, such as surfaceTint or inverseSurface, keep lightColorScheme's defaults, so
 * surfaceTint follows this scheme's primary.
 */
public val defaultScheme: ColorScheme = lightColorScheme(
  primary = ThemeColors.defaultPrimary,
  onPrimary = ThemeColors.defaultOnPrimary,
  primaryContainer = ThemeColors.defaultPrimaryContainer,
  onPrimaryContainer = ThemeColors.defaultOnPrimaryContainer,
  inversePrimary = ThemeColors.defaultInversePrimary,
  secondary = ThemeColors.defaultSecondary,
  onSecondary = ThemeColors.defaultOnSecondary,
  secondaryContainer = ThemeColors.defaultSecondaryContainer,
  onSecondaryContainer = ThemeColors.defaultOnSecondaryContainer,
  tertiary = ThemeColors.defaultTertiary,
  onTertiary = ThemeColors.defaultOnTertiary,
  tertiaryContainer = ThemeColors.defaultTertiaryContainer,
  onTertiaryContainer = ThemeColors.defaultOnTertiaryContainer,
  background = ThemeColors.background,
  onBackground = ThemeColors.onBackground,
  surface = ThemeColors.surface,
  onSurface = ThemeColors.onSurface,
  surfaceVariant = ThemeColors.surfaceVariant,
  onSurfaceVariant = ThemeColors.onSurfaceVariant,
  error = ThemeColors.error,
  onError = ThemeColors.onError,
  errorContainer = ThemeColors.errorContainer,
  onErrorContainer = ThemeColors.onErrorContainer,
  outline = ThemeColors.outline,
  outlineVariant = ThemeColors.outlineVariant,
)

/**
 * Selected when switchMap yields 3; like every other non-red scheme, it is paired with the default
 * shapes.
 */
public val blueScheme: ColorScheme = lightColorScheme(
  primary = ThemeColors.bluePrimary,
  onPrimary = ThemeColors.blueOnPrimary,
  primaryContainer = ThemeColors.bluePrimaryContainer,
  onPrimaryContainer = ThemeColors.blueOnPrimaryContainer,
  inversePrimary = ThemeColors.blueInversePrimary,
  secondary = ThemeColors.blueSecondary,
  onSecondary = ThemeColors.blueOnSecondary,
  secondaryContainer = ThemeColors.blueSecondaryContainer,
  onSecondaryContainer = ThemeColors.blueOnSecondaryContainer,
  tertiary = ThemeColors.blueTertiary,
  onTertiary = ThemeColors.blueOnTertiary,
  tertiaryContainer = ThemeColors.blueTertiaryContainer,
  onTertiaryContainer = ThemeColors.blueOnTertiaryContainer,
  background = ThemeColors.background,
  onBackground = ThemeColors.onBackground,
  surface = ThemeColors.surface,
  onSurface = ThemeColors.onSurface,
  surfaceVariant = ThemeColors.surfaceVariant,
  onSurfaceVariant = ThemeColors.onSurfaceVariant,
  error = ThemeColors.error,
  onError = ThemeColors.onError,
  errorContainer = ThemeColors.errorContainer,
  onErrorContainer = ThemeColors.onErrorContainer,
  outline = ThemeColors.outline,
  outlineVariant = ThemeColors.outlineVariant,
)

/**
 * Selected when switchMap yields 4.
 */
public val greenScheme: ColorScheme = lightColorScheme(
  primary = ThemeColors.greenPrimary,
  onPrimary = ThemeColors.greenOnPrimary,
  primaryContainer = ThemeColors.greenPrimaryContainer,
  onPrimaryContainer = ThemeColors.greenOnPrimaryContainer,
  inversePrimary = ThemeColors.greenInversePrimary,
  secondary = ThemeColors.greenSecondary,
  onSecondary = ThemeColors.greenOnSecondary,
  secondaryContainer = ThemeColors.greenSecondaryContainer,
  onSecondaryContainer = ThemeColors.greenOnSecondaryContainer,
  tertiary = ThemeColors.greenTertiary,
  onTertiary = ThemeColors.greenOnTertiary,
  tertiaryContainer = ThemeColors.greenTertiaryContainer,
  onTertiaryContainer = ThemeColors.greenOnTertiaryContainer,
  background = ThemeColors.background,
  onBackground = ThemeColors.onBackground,
  surface = ThemeColors.surface,
  onSurface = ThemeColors.onSurface,
  surfaceVariant = ThemeColors.surfaceVariant,
  onSurfaceVariant = ThemeColors.onSurfaceVariant,
  error = ThemeColors.error,
  onError = ThemeColors.onError,
  errorContainer = ThemeColors.errorContainer,
  onErrorContainer = ThemeColors.onErrorContainer,
  outline = ThemeColors.outline,
  outlineVariant = ThemeColors.outlineVariant,
)

/**
 * Selected when switchMap yields 1, the only value that also switches the shapes, to redShapes.
 */
public val redScheme: ColorScheme = lightColorScheme(
  primary = ThemeColors.redPrimary,
  onPrimary = ThemeColors.redOnPrimary,
  primaryContainer = ThemeColors.redPrimaryContainer,
  onPrimaryContainer = ThemeColors.redOnPrimaryContainer,
  inversePrimary = ThemeColors.redInversePrimary,
  secondary = ThemeColors.redSecondary,
  onSecondary = ThemeColors.redOnSecondary,
  secondaryContainer = ThemeColors.redSecondaryContainer,
  onSecondaryContainer = ThemeColors.redOnSecondaryContainer,
  tertiary = ThemeColors.redTertiary,
  onTertiary = ThemeColors.redOnTertiary,
  tertiaryContainer = ThemeColors.redTertiaryContainer,
  onTertiaryContainer = ThemeColors.redOnTertiaryContainer,
  background = ThemeColors.background,
  onBackground = ThemeColors.onBackground,
  surface = ThemeColors.surface,
  onSurface = ThemeColors.onSurface,
  surfaceVariant = ThemeColors.surfaceVariant,
  onSurfaceVariant = ThemeColors.onSurfaceVariant,
  error = ThemeColors.error,
  onError = ThemeColors.onError,
  errorContainer = ThemeColors.errorContainer,
  onErrorContainer = ThemeColors.onErrorContainer,
  outline = ThemeColors.outline,
  outlineVariant = ThemeColors.outlineVariant,
)

/**
 * Selected when switchMap yields 2.
 */
public val purpleScheme: ColorScheme = lightColorScheme(
  primary = ThemeColors.purplePrimary,
  onPrimary = ThemeColors.purpleOnPrimary,
  primaryContainer = ThemeColors.purplePrimaryContainer,
  onPrimaryContainer = ThemeColors.purpleOnPrimaryContainer,
  inversePrimary = ThemeColors.purpleInversePrimary,
  secondary = ThemeColors.purpleSecondary,
  onSecondary = ThemeColors.purpleOnSecondary,
  secondaryContainer = ThemeColors.purpleSecondaryContainer,
  onSecondaryContainer = ThemeColors.purpleOnSecondaryContainer,
  tertiary = ThemeColors.purpleTertiary,
  onTertiary = ThemeColors.purpleOnTertiary,
  tertiaryContainer = ThemeColors.purpleTertiaryContainer,
  onTertiaryContainer = ThemeColors.purpleOnTertiaryContainer,
  background = ThemeColors.background,
  onBackground = ThemeColors.onBackground,
  surface = ThemeColors.surface,
  onSurface = ThemeColors.onSurface,
  surfaceVariant = ThemeColors.surfaceVariant,
  onSurfaceVariant = ThemeColors.onSurfaceVariant,
  error = ThemeColors.error,
  onError = ThemeColors.onError,
  errorContainer = ThemeColors.errorContainer,
  onErrorContainer = ThemeColors.onErrorContainer,
  outline = ThemeColors.outline,
  outlineVariant = ThemeColors.outlineVariant,
)

/**
 * Selected when switchMap yields 6.
 */
public val orangeScheme: ColorScheme = lightColorScheme(
  primary = ThemeColors.orangePrimary,
  onPrimary = ThemeColors.orangeOnPrimary,
  primaryContainer = ThemeColors.orangePrimaryContainer,
  onPrimaryContainer = ThemeColors.orangeOnPrimaryContainer,
  inversePrimary = ThemeColors.orangeInversePrimary,
  secondary = ThemeColors.orangeSecondary,
  onSecondary = ThemeColors.orangeOnSecondary,
  secondaryContainer = ThemeColors.orangeSecondaryContainer,
  onSecondaryContainer = ThemeColors.orangeOnSecondaryContainer,
  tertiary = ThemeColors.orangeTertiary,
  onTertiary = ThemeColors.orangeOnTertiary,
  tertiaryContainer = ThemeColors.orangeTertiaryContainer,
  onTertiaryContainer = ThemeColors.orangeOnTertiaryContainer,
  background = ThemeColors.background,
  onBackground = ThemeColors.onBackground,
  surface = ThemeColors.surface,
  onSurface = ThemeColors.onSurface,
  surfaceVariant = ThemeColors.surfaceVariant,
  onSurfaceVariant = ThemeColors.onSurfaceVariant,
  error = ThemeColors.error,
  onError = ThemeColors.onError,
  errorContainer = ThemeColors.errorContainer,
  onErrorContainer = ThemeColors.onErrorContainer,
  outline = ThemeColors.outline,
  outlineVariant = ThemeColors.outlineVariant,
)

/**
 * Selected when switchMap yields 5.
 */
public val tealScheme: ColorScheme = lightColorScheme(
  primary = ThemeColors.tealPrimary,
  onPrimary = ThemeColors.tealOnPrimary,
  primaryContainer = ThemeColors.tealPrimaryContainer,
  onPrimaryContainer = ThemeColors.tealOnPrimaryContainer,
  inversePrimary = ThemeColors.tealInversePrimary,
  secondary = ThemeColors.tealSecondary,
  onSecondary = ThemeColors.tealOnSecondary,
  secondaryContainer = ThemeColors.tealSecondaryContainer,
  onSecondaryContainer = ThemeColors.tealOnSecondaryContainer,
  tertiary = ThemeColors.tealTertiary,
  onTertiary = ThemeColors.tealOnTertiary,
  tertiaryContainer = ThemeColors.tealTertiaryContainer,
  onTertiaryContainer = ThemeColors.tealOnTertiaryContainer,
  background = ThemeColors.background,
  onBackground = ThemeColors.onBackground,
  surface = ThemeColors.surface,
  onSurface = ThemeColors.onSurface,
  surfaceVariant = ThemeColors.surfaceVariant,
  onSurfaceVariant = ThemeColors.onSurfaceVariant,
  error = ThemeColors.error,
  onError = ThemeColors.onError,
  errorContainer = ThemeColors.errorContainer,
  onErrorContainer = ThemeColors.onErrorContainer,
  outline = ThemeColors.outline,
  outlineVariant = ThemeColors.outlineVariant,
)

/**
 * Root theme wrapper: content is composed inside both ProvideCustomStyles and MaterialTheme, so it
 * sees the custom styles together with the chosen colors and shapes.
 */
@Composable
public fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit): Unit {
  // The as cast requires the Koin binding for Printable to be an OperatorManager; any other
  // implementation throws ClassCastException here, during composition.
  val operatorProvider = koinInject<Printable>() as OperatorManager
  // Resolved on each composition of AppTheme and passed straight into CustomStyles, so the custom
  // styles and the color choice below both come from the same operatorProvider.
  val resolver = operatorProvider.resolveThemeStyle()
  val customStyles = CustomStyles(resolver)
  // Everything below, including the style lookups and MaterialTheme, runs inside this provider's
  // scope, so the content lambda can read customStyles.
  ProvideCustomStyles(customStyles) {
    // Style is picked from the current operator and the application's style flag
    val currentStyle = operatorProvider.styleResolver.styleMapper.styleFor(
      operatorProvider.operatorRepository.currentOperator(),
      GJDApplication.dataHolder.alternateStyle,
    )
    // The style's ordinal only indexes switchMap; the stored value is what the branches test. For
    // example, if the style has ordinal 3 and switchMap[3] holds 1, the result is redScheme, not
    // blueScheme.
    val style = when (StyleMapping.switchMap[currentStyle.ordinal]) {
      // Value 1 is also the only one that the shapes lookup below treats specially.
      1 -> redScheme
      2 -> purpleScheme
      3 -> blueScheme
      4 -> greenScheme
      5 -> tealScheme
      // Anything not matched above, including a switchMap value of 0 for an unmapped style, falls
      // to defaultScheme.
      6 -> orangeScheme
      else -> defaultScheme
    }

    // The same lookup is made again with the same arguments, so colors and shapes agree only as
    // long as the current operator and alternateStyle are unchanged between the two calls.
    val currentStyle1 = operatorProvider.styleResolver.styleMapper.styleFor(
      operatorProvider.operatorRepository.currentOperator(),
      GJDApplication.dataHolder.alternateStyle,
    )
    // Only switchMap value 1 gets its own shapes; values 2 to 6 keep their own colors but get
    // defaultShapes. For example, value 3 gives blueScheme with defaultShapes.
    val style1 = when (StyleMapping.switchMap[currentStyle1.ordinal]) {
      1 -> ThemeShapes.redShapes
      else -> ThemeShapes.defaultShapes
    }

    // Colors and shapes come from the selections above; typography is not passed, so it takes
    // MaterialTheme's default parameter.
    MaterialTheme(
      colorScheme = style,
      shapes = style1,
      content = content,
    )
  }
}
