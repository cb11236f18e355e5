/*
 * A user registration Activity that passes its layout resource to BaseActivity and adds nothing
 * else.
 */
package pl.fenlalia.gjd.userregistration

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity

class UserRegistrationFeatureActivity :
    BaseActivity(R.layout.activity_dzwon_auth_user_registration_feature)
