package wd

typealias b<T> = retrofit2.Call<T>
