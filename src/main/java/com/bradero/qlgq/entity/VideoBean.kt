/*
 * A holder type with an empty nested UserBean; neither declares any fields.
 */
package com.bradero.qlgq.entity

class VideoBean {
    class UserBean
}
