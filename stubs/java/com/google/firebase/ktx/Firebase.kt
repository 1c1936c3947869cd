// Stand-in for firebase-common-ktx's Firebase object, which the registry doesn't serve: the
// receiver that the ktx extension properties and functions hang on.
package com.google.firebase.ktx

object Firebase
