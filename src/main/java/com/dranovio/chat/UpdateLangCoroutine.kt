package com.dranovio.chat

/**
 * Stores lang as the user's language on the server, through the same request as updateLang.
 */
internal fun MainViewModel.UpdateLangCoroutine(lang: String) = updateLang(lang)
