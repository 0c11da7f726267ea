/*
 * A mutable list of Tips that adds nothing to ArrayList.
 */
package com.bradero.qlgq.helper.ad.base

class TipList : ArrayList<Tips>()
