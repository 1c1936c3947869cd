/*
 * Response type with no properties, so it keeps nothing from a reply.
 */
package com.dream.girlfriendapp.bean

class SetUserAvatarResponse
