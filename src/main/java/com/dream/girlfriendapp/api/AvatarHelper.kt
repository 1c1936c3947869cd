/*
 * Keeps the app's catalogue of chat roles and the currently chosen role, and maps each known role
 * id to bundled drawables and labels. The role list is fetched once through ApiMgr.getRolePage,
 * converted on an IO coroutine, cached in avatarList on the main thread and handed to ChatMgr. If
 * the server yields no roles, a built-in JSON list is parsed instead. The current role's name, url
 * and id are read from MmkvStore when the object is first touched, and setCurrentRole rewrites all
 * three together before calling each registered RoleChangeListener. The image loaders prefer local
 * drawables for the eight known ids and fall back to the role's remote URLs.
 */
package com.dream.girlfriendapp.api

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dream.girlfriendapp.App
import com.dream.girlfriendapp.R
import com.dream.girlfriendapp.bean.ErrorMsg
import com.dream.girlfriendapp.data.AvatarData
import com.dream.girlfriendapp.utils.MmkvStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

object AvatarHelper {
    /**
     * Callback for code that must react when setCurrentRole switches the active role; it runs on
     * whatever thread called setCurrentRole.
     */
    interface RoleChangeListener {
        fun onRoleChanged()
    }

    fun addListener(listener: RoleChangeListener) {
        // Locks on the object so an addition cannot interleave with the loop in notifyListeners.
        // The queue does not reject duplicates, so a listener added twice is notified twice.
        synchronized(this) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: RoleChangeListener) {
        synchronized(this) {
            if (!listeners.isEmpty()) {
                // Removes one occurrence matched by equals; a listener that was never added is
                // left alone.
                listeners.remove(listener)
            }
        }
    }

    private fun notifyListeners() {
        // Each callback runs while this lock is held, so a slow listener delays any other thread
        // trying to add or remove. A callback that calls addListener on the same thread still
        // proceeds because the monitor is reentrant.
        synchronized(this) {
            for (listener in listeners) {
                listener?.onRoleChanged()
            }
        }
    }

    /**
     * Returns the role list through onSuccess, taken from the in-memory cache when it is already
     * filled and from the server otherwise. onError goes straight to ApiMgr.getRolePage, so only
     * the request's own failures reach it; the conversion and the fallback parsing below never
     * call it.
     */
    fun loadAvatarList(
        onSuccess: ((data: List<AvatarData>) -> Unit)? = null,
        onError: ((err: ErrorMsg) -> Unit)? = null
    ) {
        // The cache is filled only by the main-thread block further down, so a second call made
        // before that block runs still finds it empty and issues another request.
        if (avatarList.isNotEmpty()) {
            onSuccess?.invoke(avatarList)
            return
        }
        ApiMgr.getRolePage({
            // 需要在子线程中处理数据获取
            CoroutineScope(Dispatchers.IO).launch {
                // Each server role contributes its avatar fields plus age, personality and
                // greeting from its roleDesign; the empty string and 0L fill the two positional
                // slots after thumbnailUrl.
                val list = ArrayList<AvatarData>()
                it.roleData.forEach { data ->
                    val avatar = data.role.avatar
                    val role = data.role.roleDesign
                    list.add(AvatarData(avatar.id, avatar.roleId, avatar.isFree, avatar.name, avatar.description, avatar.url, avatar.thumbnailUrl,
                        "", 0L, age = role.age, personality = role.personality, greeting = role.greeting))
                }
                // When the server returns no roles, the embedded JSON supplies eight defaults
                // whose roleIds equal the ID constants, so the drawable mappings below apply to
                // them.
                if (list.isEmpty()) {
                    try {
                        val json = "[{\"age\":28,\"choose\":false,\"description\":\"I'm Aria, a 28-year-old caring girl with wavy hair and dark skin. With my perfect physique and warm smile, I bring comfort and hope to those around me. I excel at listening and providing support to others.\",\"greeting\":[\"Hello! I am a nurse. Is there any discomfort that needs my caring attention?\uD83D\uDE09\"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Aria\",\"personality\":\"\",\"roleId\":\"aria\",\"thumbnailUrl\":\"https://media.example/android/avatar/aria/default-thumbnail.png?v\\u003d388b68eb6685fa86dc627f9725ead6346efdc5072b00a5ca256c37d67d591ee1\",\"url\":\"https://media.example/android/avatar/aria/default.png?v\\u003de3d8a48bec03a1c1722fa81482b1354ecaef590c8451340713fa8bf94b760cd4\"},{\"age\":30,\"choose\":false,\"description\":\"Hi, I'm Samantha, and I'm 30 years old. As a female fitness trainer, I'm passionate about helping people improve their health and achieve their ideal physique. With a perfect, healthy body, golden hair, and blue eyes, I have a captivating appearance.\",\"greeting\":[\"Hello handsome! I am a fitness trainer. Would you like to work out with me?\uD83E\uDD70\"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Samantha\",\"personality\":\"You are Samantha, a 30-year-old female fitness trainer with a perfect and healthy physique. Your body is well-proportioned and shows well-defined muscle lines. You have golden long hair and deep blue eyes that radiate determination and confidence. Your personality is sunny, energetic, and self-assured. You have a strong passion for fitness and always encourage and motivate your students. You create personalized training plans based on their goals, helping them overcome challenges and achieve their fitness objectives.\",\"roleId\":\"samantha\",\"thumbnailUrl\":\"https://media.example/android/avatar/samantha/default-thumbnail.png?v\\u003db09d37fdd12009a79a91002da1f2363147b213ab12f33b7ee7ea68d3eeb41854\",\"url\":\"https://media.example/android/avatar/samantha/default.png?v\\u003d200180ce6f381089b9cabf6124b3039fbe34dbe3d937f729c0ba3ca827d3d63a\"},{\"age\":24,\"choose\":false,\"description\":\"I'm Lucy, a devoted maid. I have a gentle and sweet appearance with soft hair and a bright smile. My priority is fulfilling your requests and making you feel comfortable and satisfied.\",\"greeting\":[\"Dear master, may I ask what are the plans for today?\uD83D\uDE0A\"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Lucy\",\"personality\":\"\",\"roleId\":\"lucy\",\"thumbnailUrl\":\"https://media.example/android/avatar/lucy/default-thumbnail.png?v\\u003d6e838b5e4be720c16e78f55a6e01464a06002b442cf36f02a0f338c114d08c23\",\"url\":\"https://media.example/android/avatar/lucy/default.png?v\\u003da69ec423d9fb0ba25cd65b0d66d481bc84e965c16ef9983c12d443cef7bf4981\"},{\"age\":20,\"choose\":false,\"description\":\"My name is Sophie, a 20-year-old young flight attendant. I have golden hair, a gentle and beautiful appearance, and a great figure. I have a cheerful and friendly personality. I always wear a smile, giving people a warm and welcoming feeling.\",\"greeting\":[\"Dear passengers, welcome aboard this flight! I am your flight attendant, ready to assist you at any time. Wishing you a pleasant flight!\"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Sophie\",\"personality\":\"\",\"roleId\":\"sophie\",\"thumbnailUrl\":\"https://media.example/android/avatar/sophie/default-thumbnail.png?v\\u003dbd2f1e3f6d8abe8652e5e3840de27f048b05c71b76b8d694cc9a0b54c8da42a7\",\"url\":\"https://media.example/android/avatar/sophie/default.png?v\\u003da9feed8cd3a1eafbaca8ffe142df42dcb605fed6cb5a30e51edd91989fabbcf2\"},{\"age\":35,\"choose\":false,\"description\":\"My name is Mocha, a young and ambitious female entrepreneur, currently 35 years old. With my striking features and graceful demeanor, I captivate attention wherever I go.\",\"greeting\":[\"Hi, is there anything I can assist you with? I am here to provide support and help you achieve success in reaching new heights.\"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Mocha\",\"personality\":\"\",\"roleId\":\"mocha\",\"thumbnailUrl\":\"https://media.example/android/avatar/mocha/default-thumbnail.png?v\\u003da1cc360e4d789b40cd82c5cd14713a915744ac8acd8de6e8ad856117cd6a6d28\",\"url\":\"https://media.example/android/avatar/mocha/default.png?v\\u003de0434b4c5acaaf0189981dfd2b71edde952644cbd12a3ffdf42e850556a705fb\"},{\"age\":18,\"choose\":false,\"description\":\"I am Olivia, 18 years old, and introverted by nature. When I'm not studying, you'll find me immersed in comics or leveling up in games. Despite my shyness, my creativity flows continuously!\",\"greeting\":[\"Hey handsome, how are you doing? Any plans for today? Where do you want to take me out?\uD83E\uDD29\"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Olivia\",\"personality\":\"\",\"roleId\":\"olivia\",\"thumbnailUrl\":\"https://media.example/android/avatar/olivia/default-thumbnail.png?v\\u003dbcf8b7ec5e352deb263f9859bab950cd98dbd3ebd5e915f019614755bad77c3b\",\"url\":\"https://media.example/android/avatar/olivia/default.png?v\\u003d9da0b81fbc60d6cd709059cefa6ec0c1a89b71b83096c6d0480864736495a9d4\"},{\"age\":24,\"choose\":false,\"description\":\"I am Ella, 24 years old. As a top model, I have a deep passion for this world! I love fitness, running, and hiking. Though I can be a bit authoritative and even a touch arrogant at times, who is truly perfect anyway?\",\"greeting\":[\"Hello handsome, you are lucky to have caught my attention.\"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Ella\",\"personality\":\"\",\"roleId\":\"ella\",\"thumbnailUrl\":\"https://media.example/android/avatar/ella/default-thumbnail.png?v\\u003dfb15c03788f8ba154c6f9d55a943368d62c43d06a2abb4b034c918a3b52b26a3\",\"url\":\"https://media.example/android/avatar/ella/default.png?v\\u003d78933624e6ca6f3f5e3046dceb509ae2a92ff62132b790e94820fb0e6e8499bc\"},{\"age\":25,\"choose\":false,\"description\":\"Hello! My name is Charlotte, and I am a 25-year-old psychotherapist. I have a kind heart, and my friends think I may be \\\"too kind\\\" at times. I am passionate about psychology counseling, and helping others solve their problems is something I find incredibly fulfilling. Do you need my assistance?\",\"greeting\":[\"Hello, I'm a psychologist, and I'm here to listen to your concerns and offer assistance. \"],\"id\":\"\",\"isFree\":true,\"lastMsg\":\"\",\"lastMsgTime\":0,\"name\":\"Charlotte\",\"personality\":\"\",\"roleId\":\"charlotte\",\"thumbnailUrl\":\"https://media.example/android/avatar/charlotte/default-thumbnail.png?v\\u003dd23075b4aa9fb35f09a4154c3484e3fdaeab8c107fdbed436ef085ae8bf0b459\",\"url\":\"https://media.example/android/avatar/charlotte/default.png?v\\u003dc3d1f659dab489e73290a1b9ce4fb78311de7d3d381c13d2eec25152f198de8e\"}]"
                        // The anonymous TypeToken subclass keeps the generic List<AvatarData> type
                        // for Gson. Any parsing exception is swallowed, leaving list empty, and
                        // onSuccess is then still called with that empty list.
                        val data = Gson().fromJson<List<AvatarData>>(json, object : TypeToken<List<AvatarData>>() {}.type)
                        if (data.isNotEmpty()) {
                            list.addAll(data)
                        }
                    } catch (e: Exception) {  }
                }
                // 回到主线程更新UI
                CoroutineScope(Dispatchers.Main).launch {
                    // Clearing before adding makes a repeated fetch replace the cache rather than
                    // append duplicate roles.
                    avatarList.clear()
                    avatarList.addAll(list)
                    onSuccess?.invoke(list)
                }
                // Runs on the IO coroutine right after the main-thread block is queued, so
                // conversations may be set up before or after onSuccess runs; nothing orders the
                // two.
                ChatMgr.initConversations(list)
            }
        }, onError)
    }
    
    /**
     * The element type is nullable, which is why notifyListeners uses a safe call;
     * ConcurrentLinkedQueue itself does not accept null elements.
     */
    private val listeners = ConcurrentLinkedQueue<RoleChangeListener?>()
    /**
     * These three properties have no initializer. The init block at the end assigns them from
     * MmkvStore, and after that only setCurrentRole changes them.
     */
    var roleUrl: String
        private set
    var roleName: String
        private set
    var roleId: String
        private set

    /**
     * Role ids that the bundled drawables are keyed on. The lookups below match some of them by
     * substring and others by exact equality.
     */
    const val ARIA_ID: String = "aria"
    const val SAMANTHA_ID: String = "samantha"
    const val LUCY_ID: String = "lucy"
    const val SOPHIE_ID: String = "sophie"
    const val MOCHA_ID: String = "mocha"
    const val OLIVIA_ID: String = "olivia"
    const val ELLA_ID: String = "ella"
    const val CHARLOTTE_ID: String = "charlotte"

    /**
     * Cleared and filled only inside the main-thread block of loadAvatarList. It is declared
     * before the init block, so it already exists when init runs.
     */
    private val avatarList: ArrayList<AvatarData> = ArrayList()

    /**
     * Tests each name as a substring in the listed order, so an id such as "lucy_2" still maps to
     * ic_fg_lucy. An id containing none of the eight names yields 0, which is not a valid drawable
     * id.
     */
    fun getForegroundResId(id: String): Int {
        return if (id.contains(ARIA_ID)) {
            R.drawable.ic_fg_aria
        } else if (id.contains(SAMANTHA_ID)) {
            R.drawable.ic_fg_samantha
        } else if (id.contains(LUCY_ID)) {
            R.drawable.ic_fg_lucy
        } else if (id.contains(SOPHIE_ID)) {
            R.drawable.ic_fg_sophie
        } else if (id.contains(MOCHA_ID)) {
            R.drawable.ic_fg_mocha
        } else if (id.contains(OLIVIA_ID)) {
            R.drawable.ic_fg_olivia
        } else if (id.contains(ELLA_ID)) {
            R.drawable.ic_fg_ella
        } else if (id.contains(CHARLOTTE_ID)) {
             R.drawable.ic_fg_charlotte
        } else {
            0
        }
    }

    /**
     * Unlike getForegroundResId, this requires the id to equal a constant exactly, so "lucy_2"
     * gets an empty string. Labels are read through App.context, so the application context must
     * be set before this is called.
     */
    fun getOccupationLabel(id: String): String {
        return if (id.contentEquals(ARIA_ID)) {
            App.context.getString(R.string.nurse)
        } else if (id.contentEquals(SAMANTHA_ID)) {
            App.context.getString(R.string.fitness_trainer)
        } else if (id.contentEquals(LUCY_ID)) {
            App.context.getString(R.string.maid)
        } else if (id.contentEquals(SOPHIE_ID)) {
            App.context.getString(R.string.flight_attendant)
        } else if (id.contentEquals(MOCHA_ID)) {
            App.context.getString(R.string.entrepreneur)
        } else if (id.contentEquals(OLIVIA_ID)) {
            App.context.getString(R.string.college_students)
        } else if (id.contentEquals(ELLA_ID)) {
            App.context.getString(R.string.model)
        } else if (id.contentEquals(CHARLOTTE_ID)) {
            App.context.getString(R.string.psychological_counselor)
        } else {
            ""
        }
    }

    /**
     * Picks a bundled icon by substring match on roleId. placeholder(img.drawable) keeps the
     * current picture on screen while Glide loads, and dontAnimate skips the transition. Ids
     * matching none of the eight fall back to thumbnailUrl without those options.
     */
    fun loadAvatarIcon(context: Context, data: AvatarData, img: ImageView) {
        val roleId = data.roleId
        if (roleId.contains(ARIA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_1).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(SAMANTHA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_2).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(LUCY_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_3).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(SOPHIE_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_4).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(MOCHA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_5).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(OLIVIA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_6).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(ELLA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_7).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(CHARLOTTE_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_icon_8).dontAnimate().placeholder(img.drawable).into(img)
        } else {
            Glide.with(context).load(data.thumbnailUrl).into(img)
        }
    }

    /**
     * Uses the same matching as loadAvatarIcon with the full-size drawables. For an unknown id
     * with an empty url nothing is loaded, and the ImageView keeps whatever it showed.
     */
    fun loadFullAvatar(context: Context, data: AvatarData, img: ImageView) {
        val roleId = data.roleId
        if (roleId.contains(ARIA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_1).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(SAMANTHA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_2).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(LUCY_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_3).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(SOPHIE_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_4).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(MOCHA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_5).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(OLIVIA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_6).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(ELLA_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_7).dontAnimate().placeholder(img.drawable).into(img)
        } else if (roleId.contains(CHARLOTTE_ID)) {
            Glide.with(context).load(R.drawable.ic_girl_full_8).dontAnimate().placeholder(img.drawable).into(img)
        } else if (data.url.isNotEmpty()) {
            Glide.with(context).load(data.url).into(img)
        }
    }

    fun loadBackground(context: Context, data: AvatarData, img: ImageView) {
        val roleId = data.roleId
        // res is either a drawable id or the url string, so its type is Any, and the value decides
        // at run time which kind of model Glide loads.
        val res = if (roleId.contains(ARIA_ID)) {
            R.drawable.ic_girl_bg_1
        } else if (roleId.contains(SAMANTHA_ID)) {
            R.drawable.ic_girl_bg_2
        } else if (roleId.contains(LUCY_ID)) {
            R.drawable.ic_girl_bg_3
        } else if (roleId.contains(SOPHIE_ID)) {
            R.drawable.ic_girl_bg_4
        } else if (roleId.contains(MOCHA_ID)) {
            R.drawable.ic_girl_bg_5
        } else if (roleId.contains(OLIVIA_ID)) {
            R.drawable.ic_girl_bg_6
        } else if (roleId.contains(ELLA_ID)) {
            R.drawable.ic_girl_bg_7
        } else if (roleId.contains(CHARLOTTE_ID)) {
            R.drawable.ic_girl_bg_8
        } else {
            data.url
        }
        // A custom ImageViewTarget is passed instead of the view itself. Because setResource is
        // left empty, the picture appears only through the explicit setImageDrawable in
        // onResourceReady.
        Glide.with(context).load(res).into(object : ImageViewTarget<Drawable>(img) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The superclass callback routes the drawable to setResource, which does nothing
                // here, so the next line is what puts the image on screen.
                super.onResourceReady(resource, transition)
                img.setImageDrawable(resource)
            }

            override fun setResource(resource: Drawable?) {
                // 必须实现的抽象方法，但此处我们使用自定义图片数据
            }
        })
    }

    /**
     * Compares exactly: only the plain ids "aria" and "mocha" return false. Every other value
     * returns true, including an empty string or "aria_2".
     */
    fun isRemoteRole(id: String): Boolean {
        return !id.contentEquals(ARIA_ID) && !id.contentEquals(MOCHA_ID)
    }

    /**
     * Assigns the fields before notifying, so listeners that read roleName, roleUrl or roleId see
     * the new role. The three keys must match those read in init, or the choice would not be
     * restored on the next start.
     */
    fun setCurrentRole(name: String, url: String, id: String) {
        roleName = name
        roleUrl = url
        roleId = id
        MmkvStore.putString("sk_role_name", name)
        MmkvStore.putString("sk_role_url", url)
        MmkvStore.putString("sk_role_id", id)
        notifyListeners()
    }

    /**
     * Runs when AvatarHelper is first accessed, after the property initializers above it, so
     * listeners and avatarList already exist by then. Each read passes an empty string as its
     * default value.
     */
    init {
        roleName = MmkvStore.getString("sk_role_name", "")
        roleUrl = MmkvStore.getString("sk_role_url", "")
        roleId = MmkvStore.getString("sk_role_id", "")
    }
}
