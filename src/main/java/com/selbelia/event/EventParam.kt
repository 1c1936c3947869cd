package com.selbelia.event

/** One parameter of a tracked event. */
class EventParam(val key: String, val value: Any)
