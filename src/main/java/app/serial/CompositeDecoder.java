/*
 * Declares the element-level reads used while decoding a structure described by a descriptor. Most
 * methods take the descriptor plus an element index and return one value of a fixed type.
 * decodeElementIndex returns an int for the descriptor alone, endStructure takes the descriptor
 * and returns nothing, and serializersModule returns an e_2. Several methods take a Y_2 in place
 * of a SerialDescriptor.
 */
package app.serial;

import L5.Y_2;

import e4.e_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CompositeDecoder {

    void endStructure(SerialDescriptor serialDescriptor);

    Decoder decodeInlineElement(Y_2 descriptor, int i);

    /**
     * Takes the element's serializer and an extra Object beside the descriptor and index, like
     * decodeSerializableElement below.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    e_2 serializersModule();

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

    byte decodeByteElement(Y_2 descriptor, int i);

    char decodeCharElement(Y_2 descriptor, int i);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

    int decodeElementIndex(SerialDescriptor serialDescriptor);

    float decodeFloatElement(Y_2 descriptor, int i);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    short decodeShortElement(Y_2 descriptor, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);
}
