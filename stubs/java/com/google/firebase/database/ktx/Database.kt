// Stand-in for firebase-database-ktx (not served): `Firebase.database`, the default instance of the
// local Realtime Database replacement in com.google.firebase.database.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
