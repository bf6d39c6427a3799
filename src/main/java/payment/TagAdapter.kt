package payment

/** The recharge sheet's country list adapter under the name the sheet uses. */
typealias TagAdapter = shop.CountryDialogAdapter
