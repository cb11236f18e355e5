/*
 * Builds the login command from either credentials or a token, plus the installation id, locale,
 * package name and service type, and decodes the reply into the fields of the LoginResponse's
 * loginResponse. The reply is read through a FieldParser that hands out fields strictly in
 * sequence, so every nextText, nextInt, skip and skipCount call must match the server's field
 * order; one missing or extra read shifts every later field. Many blocks are read only to move
 * past them, using counts taken from the stream. Parsing also has a side effect: it sets the
 * current operator on the injected OperatorManager.
 */
package pl.fenlalia.gjd.communication.frames.request

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.java.KoinJavaComponent
import app.dialogs.FieldParser
import pl.fenlalia.androidutils.enums.LoconServiceType
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.AccessLevel
import pl.fenlalia.tracker.beans.MessageSet
import pl.fenlalia.tracker.beans.RewardType
import pl.fenlalia.tracker.beans.Subscriptions
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.LoginResponse
import pl.fenlalia.gjd.communication.frames.response.RegistrationFormValidationResponse
import app.core.InstallationIdStore
import app.core.Restorable
import app.model2.CurrentOperatorChanger
import app.model2.OperatorManager
import app.model2.SessionStore
import java.util.UUID
import java.util.regex.Pattern

open class LoginRequest : AbstractRequest<LoginResponse> {

    /**
     * preferences is resolved from Koin when the request is built, while the operator manager is
     * resolved only on first use inside parseResponse.
     */
    protected val preferences: Restorable = KoinJavaComponent.get(Restorable::class.java)
    private val sessionLazy: Lazy<OperatorManager> = KoinJavaComponent.inject(OperatorManager::class.java)

    /**
     * The constructor that ran decides which of these stay null; all four are passed to
     * buildMessage as they are, so a token login sends a null login and password.
     */
    private var token: String? = null
    private var login: String? = null
    private var password: String? = null
    private var extraInfo: String? = null

    constructor() : super()

    constructor(token: String) : super() {
        this.token = token
    }

    constructor(login: String?, password: String?) : super() {
        this.login = login
        this.password = password
    }

    constructor(login: String?, password: String?, extraInfo: String) : super() {
        this.login = login
        this.password = password
        this.extraInfo = extraInfo
    }


    override fun getPayload(): String {
        // Cached installation id, else the stored one, else a newly generated and saved one
        val store = preferences as InstallationIdStore
        // Locking on the store keeps two concurrent logins from each generating and saving a
        // different UUID.
        val installationId = synchronized(store) {
            // The store's id is its cached one, else the stored one.
            var id = store.getInstallationId()
            // A null, empty or whitespace-only id is replaced, so a blank stored value also leads
            // to a new UUID.
            if (id.isNullOrBlank()) {
                id = UUID.randomUUID().toString()
                store.setInstallationId(id)
            }
            id
        }
        return buildMessage(
                login,
                password,
                null,
                1,
                GJDApplication.instance.localeHolder.value.info,
                GJDApplication.instance.packageName,
                token,
                installationId,
                GJDApplication.instance.sessionStore.serviceType.codeName,
                "29991",
                extraInfo
        )
    }

    override fun getCommandCode(): String = "GJD_a2"

    override fun getTitleResId(): Int = R.string.login_progress_title

    override fun parseResponse(parser: FieldParser): AbstractResponse {
        val response = LoginResponse()
        with(response.loginResponse) {
            appVersion = parser.nextText()
            userName = parser.nextText()
            userEmail = parser.nextText()
            // The !! on nextLong and nextInt throws a NullPointerException when the parser yields
            // null, which aborts the whole parse.
            locTokens = parser.nextLong()!!
            smsTokens = parser.nextLong()!!
            subscriptions = Subscriptions(parser.nextInt()!!)

            // uprawnienia
            parser.skip() //uprawnienia - NIE UŻYWANR

            //PERMISSION
            val sizePermissionTable = parser.nextInt()!!
            // index2 starts at 1, and the post-increment test runs the body exactly
            // sizePermissionTable times: for 2, it checks 1<=2, then 2<=2, and stops at 3<=2.
            var index2 = 1
            while (index2++ <= sizePermissionTable) {
                parser.skipCount(41) //console user id
                // Each entry uses 41 fields, a count n, n*3 fields and one more field; with n=2
                // that is 41+1+6+1 = 49 fields.
                parser.skipCount(parser.nextText().toInt() * 3) //permission servce
                parser.skip() //permission servce
            }

            // Reads a row count and skips 33 fields per row, so 2 rows skip 66 fields.
            parser.skipCount(parser.nextInt()!! * 33)

            httpSessionKey = parser.nextText()
            unhideAlertCommand = parser.nextText()
            unhideAlertLaNumber = parser.nextText()
            unhideAlertMessageForUser = parser.nextText()
            changePasswordMessage = parser.nextText()

            val list = ArrayList<LoconServiceType>()
            // Codes are split on semicolons. A piece that is not an integer is reported to
            // Crashlytics and dropped, so "3;x;5" yields two services, and an empty field records
            // one exception and yields an empty list.
            Pattern.compile(";").split(parser.nextText()).forEach {
                try {
                    list.add(LoconServiceType.getByCode(it.toInt()))
                } catch (e: NumberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            availableServicesList = list
            userMsisdn = parser.nextText()
            rwdUrl = parser.nextText()
            rwdTitle = parser.nextText()

            isVip = parser.nextBoolean()

            //Player connection table
            val playerContionTableSize = parser.nextInt()!!
            var index = 0
            // Runs playerContionTableSize times; each row skips 6 fields, then reads its own count
            // and skips six fields for each counted item.
            while (index++ < playerContionTableSize) {
                parser.skipCount(6) // password
                parser.skipCount(parser.nextInt()!! * 6)
            }

            messageSet = MessageSet().also { messageSet ->
                messageSet.title = parser.nextText()
                val itemsSize = parser.nextInt()!!
                var i = 0
                // Each button takes three fields in order: the label text, a numeric action code,
                // and the semicolon-separated arguments.
                while (i++ < itemsSize) {
                    messageSet.items.add(MessageSet.MessageSetButton().also {
                        it.label = parser.nextText()
                        it.action = MessageSet.MessageSetButton.ButtonAction.getByCode(parser.nextInt()!!)
                        it.arguments = Pattern.compile(";").split(parser.nextText())
                    })
                }
            }

            upsellSchemaFileName = parser.nextText()
            upsellSchemaUrl = parser.nextText()
            val limitingLocationSize = parser.nextInt()!!
            var index3 = 0
            // Each row skips 2 fields, then reads a count and skips two fields for each counted
            // item.
            while (index3++ < limitingLocationSize) {
                parser.skipCount(2) //location length
                parser.skipCount(parser.nextInt()!! * 2)
            }

            userUid = parser.nextText()
            isAgreementsPending = parser.nextBoolean()

            val operatorEnum = OperatorEnum.safeValueOf(parser.nextText())
            (sessionLazy.value as CurrentOperatorChanger).setOperator(operatorEnum)
            userFlow = parser.nextText()

            try {
                simType = RegistrationFormValidationResponse.SimType.getByValue(parser.nextInt()!!)
            } catch (e: Exception) {
                // a missing or unknown SIM type leaves the previous value
            }
            rewardTitle = parser.nextText()
            rewardSubtitle = parser.nextText()
            rewardDescription = parser.nextText()
            rewardType = RewardType.safeValueOf(parser.nextText())
            rewardAmount = parser.nextInt()!!
            parentalControlAccess = parser.nextBoolean()
            parentalControlAccessLevel = AccessLevel.valueOf(parser.nextText())

            // The timestamp comes from the device clock at parse time, not from the server.
            loginTimestamp = System.currentTimeMillis()
        }

        return response
    }
}
