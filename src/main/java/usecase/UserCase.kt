package usecase

typealias UserCase = domain.UserCase
