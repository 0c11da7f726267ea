/*
 * Serializable ArrayList of MarketItem entries, usable wherever a list is expected.
 */
package com.bradero.qlgq.entity

import java.io.Serializable

class MarketList : ArrayList<MarketItem>() , Serializable
