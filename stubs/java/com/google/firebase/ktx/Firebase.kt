// Stand-in for firebase-common-ktx's Firebase object, which the registry doesn't serve: the
// receiver that the ktx extension properties and functions hang on. `app` and `options` hand on to
// the served firebase-common (FirebaseApp, FirebaseOptions).
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

object Firebase

/** The default FirebaseApp, as FirebaseApp.initializeApp made it. */
val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()

/** The default app's options (project id and so on, from the app's resources). */
val Firebase.options: FirebaseOptions
    get() = Firebase.app.options
