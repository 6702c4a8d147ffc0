// Made-up test game "Salt and Starlight" for the local stand-in server.
nav = new SceneNavigator(["startup", "market"]);
stats = {};
var omnibusCache = {"scenes": {"startup.txt": "cf86303228a193dc39dd4f20adfd2a9d", "market.txt": "63bf99c969c3f2c9365205fb2f68a2b1"}};
