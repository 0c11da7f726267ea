/*
 * A FileProvider subclass with no changes, registered under its own class name.
 */
package com.bradero.qlgq.wxapi

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider()
