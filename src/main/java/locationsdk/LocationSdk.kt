package locationsdk

typealias LocationClient = com.baidu.location.LocationClient
typealias LocationListener = com.baidu.location.BDAbstractLocationListener
typealias LocationRecord = com.baidu.location.Address
