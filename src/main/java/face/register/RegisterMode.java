/*
 * Three registration modes as plain enum constants, with no fields or behavior.
 */
package face.register;

public enum RegisterMode {
    FACE_REGISTER_MODE,
    FACE_REGISTER_CERT_MODE,
    FACE_REGISTER_PHONE_NUMBER_MODE
}
