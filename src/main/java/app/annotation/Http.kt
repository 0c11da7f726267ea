package app.annotation

typealias GET = retrofit2.http.GET
typealias Header = retrofit2.http.Header
typealias Query = retrofit2.http.Query
typealias f_2 = retrofit2.http.GET
typealias i_2 = retrofit2.http.Header
typealias t_2 = retrofit2.http.Query
