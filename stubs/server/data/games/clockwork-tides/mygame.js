// Made-up test game "Clockwork Tides" for the local stand-in server.
nav = new SceneNavigator(["startup", "engine_room"]);
stats = {};
var omnibusCache = {"scenes": {"startup.txt": "cab88354a51d5d5fd392a2a287fa5b25", "engine_room.txt": "694260204e6579563bc50d2ad8c7d617"}};
