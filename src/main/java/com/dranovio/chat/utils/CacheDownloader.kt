package com.dranovio.chat.utils

import com.squareup.picasso.Downloader
import com.squareup.picasso.OkHttp3Downloader
import java.io.File

/**
 * Picasso's downloader with its HTTP disk cache in the given directory.
 */
class CacheDownloader(cacheDir: File) : Downloader by OkHttp3Downloader(File(cacheDir, "picasso-cache"))
