package com.dranovio.chat.mvvm.view.mine

/** The profile edit form's values: nickname, age in years and e-mail. */
data class UpdateProfileQuery(
    val customerName: String?,
    val age: Int?,
    val email: String?
)
