package payment

/** The recharge dialog's country list adapter under the name WalletRechargeDialog uses. */
typealias TagAdapter = shop.CountryDialogAdapter
