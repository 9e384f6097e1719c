package app.location.fix;

// Companion of CadenceConfig; it holds no members.
public final class CadenceConfigCompanion {
}
