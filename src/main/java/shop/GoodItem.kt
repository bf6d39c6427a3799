package shop

/** A pay option row of the recharge sheet, under the name its adapter uses. */
typealias GoodItem = payment.PayOption
