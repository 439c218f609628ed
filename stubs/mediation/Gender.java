/*
 * Stand-in for the legacy mediation adapter API (outside code): the gender that a legacy ad
 * request carries.
 */
package mediation;

public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
