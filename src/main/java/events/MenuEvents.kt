package events

import app.events.StartingActivityEvent

// Drawer rows of the main map, logged when a row is chosen.
object AutolocalizationMenuEvent : StartingActivityEvent("button_pressed", "menu_autolocalization")
object BdBzAppMenuEvent : StartingActivityEvent("button_pressed", "menu_partner_app")
object BlogMenuEvent : StartingActivityEvent("button_pressed", "menu_blog")
object CoronaMenuEvent : StartingActivityEvent("button_pressed", "menu_corona")
object DataSecurityMenuEvent : StartingActivityEvent("button_pressed", "menu_data_security")
object FeedbackMenuEvent : StartingActivityEvent("button_pressed", "menu_feedback")
object GamificationMenuEvent : StartingActivityEvent("button_pressed", "menu_gamification")
object GjaAppMenuEvent : StartingActivityEvent("button_pressed", "menu_gja_app")
object HelpMenuEvent : StartingActivityEvent("button_pressed", "menu_help")
object OnboardingMenuEvent : StartingActivityEvent("button_pressed", "menu_onboarding")
object PackagesMenuEvent : StartingActivityEvent("button_pressed", "menu_packages")
object RecommendAppMenuEvent : StartingActivityEvent("button_pressed", "menu_recommend_app")
object SettingsMenuEvent : StartingActivityEvent("button_pressed", "menu_settings")
object ShopMenuEvent : StartingActivityEvent("button_pressed", "menu_shop")
object SubscriptionModule : StartingActivityEvent("button_pressed", "menu_subscription_module")
