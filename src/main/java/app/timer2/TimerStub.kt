/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.timer2

class TimerStub
