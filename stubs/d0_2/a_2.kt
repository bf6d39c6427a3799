// Stand-in for an interface CallbackAdapter3 implements (d0_2.a_2 in the app's code; origin not identified,
// no calls of its own).
package d0_2

interface a_2
